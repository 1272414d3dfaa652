/*
 * View contract that shows a search result from a cars flag and a query string.
 */
package app.deal.flow

import app.deal.base.BaseView

interface DealSearchResultView : BaseView {
    fun showSearchResult(cars: Boolean, query: String)
}
