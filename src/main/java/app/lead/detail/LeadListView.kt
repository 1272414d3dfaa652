package app.lead.detail

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser

interface LeadListView : BaseView {

    fun showLeads(leads: MutableList<LeadUniqueUser>, hasNext: Boolean)

    fun showLoading2(show: Boolean)
    fun showCount(count: Int)

    fun showLead(lead : LeadUniqueUser)


}
