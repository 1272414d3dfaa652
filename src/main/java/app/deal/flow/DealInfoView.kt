/*
 * View contract that shows one Deal's info and turns a loading indicator on or off.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Deal

interface DealInfoView : BaseView {
    fun showDealInfo(deal: Deal)

    fun showLoading(show: Boolean)
}
