/*
 * Presenter contract driving a LeadListView: it shows filtered leads, runs a sync that can be
 * forced, and sets a pending count.
 */
package app.lead.detail

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.filter.Filter

interface LeadDetailView : Presenter<LeadListView> {

    fun showFilteredLeads(filter: Filter<LeadUniqueUser>?)
    fun sync(force: Boolean = false)
    fun setPendingCount(size: Int)

}
