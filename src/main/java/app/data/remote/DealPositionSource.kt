/*
 * Contract for fetching one DealPositionProcessor result for a deal, segment and dealer.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import io.reactivex.Single

interface DealPositionSource {

  fun getDealPosition(
      segment: Int,
      dealId: Long,
      byPrice: Int,
      dealerId: Long,
  ): Single<DealPositionProcessor>
}
