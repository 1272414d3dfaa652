/*
 * Fetches provider plans for a dealer and query options from the server, and resends plans that
 * failed. Errors from the resend are logged and still passed on to the subscriber.
 */
package app.data.remote

import app.data.RemoteProviderPlanService
import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Completable
import io.reactivex.Flowable
import timber.log.Timber
class ProviderPlanRepository(private val restServices: RestServices): RemoteProviderPlanService {
    override fun getProvidersAndPlans(dealerId: Long, email: String, zeroKm: Boolean, trimsId: String, spotLight: Boolean): Flowable<List<ProviderPlan>> {
        return restServices.getProvidersAndPlans(dealerId, email, zeroKm, trimsId, spotLight).map {
            // The response is a map, and only the list under its first key is kept. An empty map
            // makes first() throw NoSuchElementException, which the Flowable emits as an error.
            val listKey = it.keys.first()
            it[listKey]
        }
    }

    override fun retryPlanWithError(planWithErrorRequest: PlanWithErrorRequest): Completable
            = restServices.retryPlanWithError(planWithErrorRequest).doOnError { Timber.e("ERRO: ${it.localizedMessage}") }
}
