/*
 * Passes plan queries and retries straight to the remote provider-plan service, returning its
 * Flowable and Completable unchanged.
 */
package app.repository

import app.data.LocalProviderPlanService
import app.data.RemoteProviderPlanService
import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import io.reactivex.Completable
import io.reactivex.Flowable

class ProviderPlanRepositoryImpl constructor(private val remoteDataSource: RemoteProviderPlanService) : LocalProviderPlanService {

    override fun getProvidersAndPlans(dealerId: Long, email: String, trim: Boolean, trimsId: String, isAdUseType: Boolean): Flowable<List<ProviderPlan>> {
        // All five filters, including the trimsId string and the trim and isAdUseType flags, go
        // through unchanged; no validation or defaults are applied here.
        return remoteDataSource.getProvidersAndPlans(dealerId, email, trim, trimsId, isAdUseType)
    }

    override fun retryPlanWithError(planWithErrorRequest: PlanWithErrorRequest): Completable {
        return remoteDataSource.retryPlanWithError(planWithErrorRequest)
    }

}
