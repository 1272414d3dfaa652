/*
 * Fetches the call trackings of the stored dealer: the dealer is read locally, its id is taken,
 * and the server list for that id is requested.
 */
package app.data.remote

import app.gardatra.local.DealerLocalDataSource
import br.com.melrevia.android.apps.gardatra.model.CallTracking
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Flowable
class CallTrackingListRepository(private val restServices: RestServices,
                             private val dealerLocalDataSource: DealerLocalDataSource) : CallTrackingListSource {

    /**
     * Converted to a Flowable so it can be flatMapped into the REST Flowable.
     */
    private fun getDealerId(): Flowable<Long> = dealerLocalDataSource.getDealer().toFlowable().map { it.id }

    override fun sync(updateServer: Boolean): Flowable<List<CallTracking>> {
        return getDealerId().flatMap { restServices.getCallTrackings(it) }
    }
}
