/*
 * Contract for a presenter bound to DealOptionsView, covering deal edits and option-list loading.
 */
package app.deal.flow

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Deal

interface DealFormView : Presenter<DealOptionsView> {
    fun setSpotlight(dealId: String, spotlight: Boolean)

    /**
     * Returns Unit, so any fetched list must reach callers some other way.
     */
    fun getFuels()

    fun getColors()

    fun getTransmissions()

    fun updateDeal(deal: Deal, hasSpotlight: Boolean)
}
