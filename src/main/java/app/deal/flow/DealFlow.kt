/*
 * Step callbacks for the deal flow, each taking the current Deal; DealNavigator's routing helpers
 * call them.
 */
package app.deal.flow

import br.com.melrevia.android.apps.gardatra.model.Deal

interface DealFlow {
    fun onEquipmentSelected(deal: Deal)

    fun onFoundByPlate(deal: Deal)

    fun onDescriptionDone(deal: Deal)

    fun onManualEntry(deal: Deal)

    fun onGalleryDone(deal: Deal)

    fun onDealSaved(deal: Deal)

    fun onUploadStatus(deal: Deal)
}
