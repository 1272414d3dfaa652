/*
 * Presenter contract bound to DealSearchResultView that accepts a search query string.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealSearchView : Presenter<DealSearchResultView> {
    fun setSearchQuery(query: String)
}
