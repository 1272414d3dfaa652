/*
 * Routes each dashboard query to one source: stock stats come from the local source with no
 * arguments, while dealer stats are fetched remotely by dealer id. Nothing is cached or combined
 * here.
 */
package app.repository

import app.gardatra.local.StockStatsSource
import app.data.remote.DealerStatsSource
import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.model.StockStats
import io.reactivex.Single

class DashboardRepositoryImpl constructor(private val dashboardRemoteDataSource: DealerStatsSource, private val dashboardLocalDataSource: StockStatsSource) : DashboardRepository {

    override fun getStockStats(): Single<StockStats> {
            return dashboardLocalDataSource.getStockStats()
    }

    override fun getDealerStats(dealerId: Long): Single<DealerStats> {
            return dashboardRemoteDataSource.getDealerStats(dealerId)
    }

}
