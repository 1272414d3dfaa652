/*
 * Contract of the trim step. searchTrims answers through TrimView.showSuggestions, loadPriceStats
 * through onPriceStatsLoaded, and failures through onError.
 */
package app.presenter.search

import app.core.main.base.shared.common.ui.trim.TrimView
import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Segment

// Trim search of the add-deal flow
interface SearchPresenter : Presenter<TrimView> {
    fun searchTrims(segment: Segment, year: Int, query: String)

    fun loadPriceStats(trimId: Long, modelYear: Int, zeroKm: Int)
}
