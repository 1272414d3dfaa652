// The view that plays a call's recorded audio (the call-tracking list's items)
package app.presenter.lead

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Lead
import java.io.File

interface AudioView : BaseView {

    fun showAudioLoading(call: Lead, loading: Boolean)

    fun playAudio(call: Lead, audio: File)
}
