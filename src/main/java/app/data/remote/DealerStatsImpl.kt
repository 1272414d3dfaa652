/*
 * Fetches stats for one dealer from RestServices and routes errors through SingleErrorsHandler. It
 * then casts the handler's output back to DealerStats to match DealerStatsSource.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.network.errors.SingleErrorsHandler

class DealerStatsImpl(private val restServices: RestServices) : DealerStatsSource {

  override fun getDealerStats(dealerId: Long) =
      restServices.getDealerStats(dealerId).compose(SingleErrorsHandler()).map { it as DealerStats }
}
