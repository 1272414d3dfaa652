/*
 * Searches trims within a segment by forwarding the query to RestServices.searchTrim.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.data.RemoteSearchService
import io.reactivex.Single

class TrimSearchImpl(
    private val restServices: RestServices,
) : RemoteSearchService {

  override fun searchSegment(
      segment: Segment,
      segmentType: Int?,
      text: String
  ): Single<SearchResult> {
    // The segment is sent as its enum ordinal, so reordering the Segment constants changes the
    // value sent; segmentType may be null.
    return restServices.searchTrim(segment.ordinal, segmentType, text)
  }
}
