/*
 * Presenter contract bound to ProviderPlanView that publishes a deal by id with retry and source
 * flags.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealPublishView : Presenter<ProviderPlanView> {
    fun publishDeal(dealId: Long, retry: Boolean, source: Boolean)
}
