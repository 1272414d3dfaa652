/*
 * Presenter contract for DealListView covering syncing, loading, text search and deleting deals by
 * id.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealSyncView : Presenter<DealListView> {
    /**
     * Both flags default to false, so callers may omit them.
     */
    fun sync(retry: Boolean = false)

    fun getDeals(clean: Boolean = false)

    fun searchDeals(text: String)

    fun deleteDeals(dealsIdsToDelete: List<String>)
}
