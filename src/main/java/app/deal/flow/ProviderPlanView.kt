/*
 * View contract that shows a list of ProviderPlan entries and turns a loading indicator on or off.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan

interface ProviderPlanView : BaseView {
    fun showProviderPlans(providerPlans: List<ProviderPlan>)

    fun showLoading(show: Boolean)
}
