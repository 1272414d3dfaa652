/*
 * Forwards a deal-position request to RestServices unchanged, passing segment, dealId, byPrice and
 * dealerId in the same order.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.net.RestServices

class DealPositionImpl(private val restServices: RestServices) : DealPositionSource {

  override fun getDealPosition(
      segment: Int,
      dealId: Long,
      byPrice: Int,
      dealerId: Long
  ) = restServices.getDealPosition(segment, dealId, byPrice, dealerId)
}
