/*
 * View contract for a paged deal list that receives deals with a refresh flag, an empty state,
 * page size and page, one deal's detail and deletion results.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult

interface DealListView : BaseView {
    fun showDeals(deals: List<Deal>, refresh: Boolean)

    fun showEmpty()

    fun setPageSize(pageSize: Int)

    fun setPage(page: Int)

    fun showDealDetail(deal: Deal)

    fun showDeletionResults(deletionResults: List<DeletionResult>)

    fun showLoading(show: Boolean)
}
