/*
 * View contract that shows one PlateResult and turns a loading indicator on or off.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.PlateResult

interface PlateResultView : BaseView {
    fun showPlateResult(plateResult: PlateResult)

    fun showLoading(show: Boolean)
}
