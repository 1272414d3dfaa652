/*
 * Presenter contract bound to DealEquipmentView that sets a deal's selection status or clears
 * state.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealCloseView : Presenter<DealEquipmentView> {
    fun updateSelection(dealId: Long, status: Int)

    fun clearState()
}
