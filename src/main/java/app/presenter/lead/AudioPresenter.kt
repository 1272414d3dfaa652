// Plays a call's recorded audio: downloads it, then hands the file to the view to play
package app.presenter.lead

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Lead

interface AudioPresenter : Presenter<AudioView> {

    fun playAudio(call: Lead)
}
