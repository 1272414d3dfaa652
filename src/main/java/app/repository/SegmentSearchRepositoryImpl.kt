package app.repository

import app.data.SearchService
import app.repository.SegmentSearchRepository
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import g.b.y

class SegmentSearchRepositoryImpl(private val remoteDataSource: SearchService) :
        SegmentSearchRepository {
    override fun searchSegment(segment: Segment, limit: Int?, text: String): y<SearchResult> {
        return remoteDataSource.searchSegment(segment, limit, text)
    }
}
