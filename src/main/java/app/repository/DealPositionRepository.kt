/*
 * Declares a deal-position lookup by dealer, position and step; omitting maxAds passes 1.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import io.reactivex.Single

interface DealPositionRepository {

    fun getDealPosition(dealerId: Int, dealPosition: Long, step: Int, maxAds: Long = 1L): Single<DealPositionProcessor>
}
