/*
 * Fetches price stats by forwarding uf, id, year and price to RestServices in the same order,
 * returning its Single unchanged.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.data.RemotePriceStatsService
import io.reactivex.Single

class PriceStatsImpl(private val restServices: RestServices) : RemotePriceStatsService {
  override fun getPriceStats(
      uf: String,
      id: Long,
      year: Int,
      price: Int
  ): Single<PriceStats> {
    return restServices.getPriceStats(uf, id, year, price)
  }
}
