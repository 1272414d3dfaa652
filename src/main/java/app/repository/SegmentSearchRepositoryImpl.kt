/*
 * Implements the local search interface by passing the segment, optional limit and text unchanged
 * to the remote search service. Its Single result is returned directly, and nothing is stored
 * locally.
 */
package app.repository

import app.data.SearchService
import app.data.LocalSearchService
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import io.reactivex.Single
class SegmentSearchRepositoryImpl(private val remoteDataSource: SearchService) :
        LocalSearchService {
    override fun searchSegment(segment: Segment, limit: Int?, text: String): Single<SearchResult> {
        return remoteDataSource.searchSegment(segment, limit, text)
    }
}
