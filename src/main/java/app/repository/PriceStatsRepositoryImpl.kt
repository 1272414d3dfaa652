/*
 * Serves price stats by passing each request straight to the remote service, with no caching.
 */
package app.repository

import app.data.LocalPriceStatsService
import app.data.RemotePriceStatsService
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import io.reactivex.Single

class PriceStatsRepositoryImpl(private val remoteDataSource: RemotePriceStatsService) : LocalPriceStatsService {

    /**
     * The arguments are forwarded unchanged and unchecked.
     */
    override fun getPriceStats(uf: String, type: Long, code: Int, year: Int): Single<PriceStats> {
        return remoteDataSource.getPriceStats(uf, type, code, year)
    }


}
