/*
 * Presenter contract bound to DealRefreshView that retries a plan from a PlanWithErrorRequest.
 */
package app.deal.flow

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest

interface PlanRetryView : Presenter<DealRefreshView> {
    fun retryPlanWithError(planWithError: PlanWithErrorRequest)
}
