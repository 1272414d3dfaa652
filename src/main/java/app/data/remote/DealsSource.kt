/*
 * Extends the dealer-deals sync with deletion, spotlight toggling and publishing. Deletion reports
 * success or failure as a DeletionResult value.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealerDeals
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import io.reactivex.Flowable
import io.reactivex.Single

interface DealsSource : SyncSource<Flowable<DealerDeals>> {

  fun deleteDeal(dealId: String): Single<DeletionResult>

  fun setSpotlight(dealId: String, spotlight: Boolean): Flowable<SpotlightResult>

  fun publishDeal(deal: Deal): Single<Deal>
}
