/*
 * View contract the presenter renders into: pages of leads with a flag for more pages, progress
 * indicators, a count and a single lead.
 */
package app.lead.detail

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser

interface LeadListView : BaseView {

    fun showLeads(leads: List<LeadUniqueUser>, hasNext: Boolean)

    fun showRefreshing(show: Boolean)
    fun showLoading(visibility: Boolean)
    fun showCount(count: Int)

    fun showLead(lead : LeadUniqueUser)


}
