/*
 * Declares two calls: one streams lists of ProviderPlan for a dealer, lead and segment as a
 * Flowable, and one resubmits a PlanWithErrorRequest as a Completable with no result value.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import io.reactivex.Completable
import io.reactivex.Flowable

interface ProviderPlanService {
    fun getProvidersAndPlans(dealerId: Long, lead: String, oneTapPurchased: Boolean, segment: String, cancelError: Boolean): Flowable<List<ProviderPlan>>
    fun retryPlanWithError(request: PlanWithErrorRequest): Completable
}
