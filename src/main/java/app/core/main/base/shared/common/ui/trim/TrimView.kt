package app.core.main.base.shared.common.ui.trim

import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.SearchResult

// The trim step of adding a deal: shows the trims found for the typed model and year, then the chosen trim's price stats
interface TrimView {
    fun showSuggestions(searchResult: SearchResult)

    fun onPriceStatsLoaded(priceStats: PriceStats)

    fun showLoading(value: Boolean)

    fun onError(error: Throwable)
}
