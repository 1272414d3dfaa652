// The call-tracking list's presenter: loads the latest calls and reloads them on refresh
package app.presenter.lead

import app.deal.base.Presenter

interface LeadListPresenter : Presenter<LeadListView> {

    fun loadLeads()

    fun loadMoreLeads()
}
