// The call-tracking list's view: the calls (leads with call data) of the dealer, their count and the loading state
package app.presenter.lead

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Lead

interface LeadListView : BaseView {

    fun showLeads(calls: List<Lead>, refresh: Boolean)

    fun showLeadCount(count: Int)

    fun showLoading(visibility: Boolean)
}
