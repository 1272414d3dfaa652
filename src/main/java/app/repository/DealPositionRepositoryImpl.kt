/*
 * Forwards the four lookup arguments unchanged to the remote source; an override cannot redeclare
 * a default, so maxAds falls back to the interface's 1L when callers omit it.
 */
package app.repository

import app.data.remote.DealPositionSource
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import io.reactivex.Single

class DealPositionRepositoryImpl(private val dealPositionRemoteDataSource: DealPositionSource) : DealPositionRepository {

    override fun getDealPosition(dealerId: Int, dealPosition: Long, step: Int, maxAds: Long): Single<DealPositionProcessor> {
            return dealPositionRemoteDataSource.getDealPosition(dealerId, dealPosition, step, maxAds)
    }

}
