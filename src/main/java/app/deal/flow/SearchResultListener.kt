/*
 * Single-method callback that receives one SearchResult each time it is called.
 */
package app.deal.flow

import br.com.melrevia.android.apps.gardatra.model.SearchResult

interface SearchResultListener {
    fun onSearchResult(result: SearchResult)
}
