/*
 * Declares one search within a Segment by query text that emits a single SearchResult; page is
 * nullable, so a call can pass null for it.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import io.reactivex.Single

interface SearchService {
    fun searchSegment(segment: Segment, page: Int?, query: String): Single<SearchResult>
}
