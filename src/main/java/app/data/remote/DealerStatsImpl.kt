package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.network.errors.SingleRemoteErrorHandler

class DealerStatsImpl(private val restServices: RestServices) : DealerStatsSource {

  override fun getDealerStats(dealerId: Long) =
      restServices.getDealerStats(dealerId).compose(SingleRemoteErrorHandler()).map { it as DealerStats }
}
