/*
 * Starts each screen of the deal publishing flow with startActivityForResult and forwards flow
 * steps to a DealFlow. Each start method builds an explicit Intent for one Activity class,
 * attaches its inputs as extras and launches it from the given Activity with a fixed request code.
 * The calling Activity's onActivityResult must match those codes to know which screen returned.
 * The routing half keeps no state: routeDeal picks the plate or manual branch, and every other
 * helper calls exactly one DealFlow method with the Deal unchanged.
 */
package app.deal.flow

import android.app.Activity
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealDescriptionActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.GalleryMode

/**
 * Central navigation object for the advert (deal) publishing flow.
 *
 * Opens the flow's screens for a result and routes flow steps to a [DealFlow].
 */
object DealNavigator {

    // -------------------------------------------------------------------------
    // Entry point
    // -------------------------------------------------------------------------

    fun startAddDeal(activity: Activity?, zeroKm: Boolean) {
        val intent = Intent(activity, AddDealActivity::class.java)
        intent.putExtra("zero_km", zeroKm)
        // Each start method uses its own request code, so changing a code here means changing the
        // matching check in the caller's result handler.
        activity?.startActivityForResult(intent, 109)
    }

    // -------------------------------------------------------------------------
    // Description
    // -------------------------------------------------------------------------

    fun startDealDescription(activity: Activity?, deal: Deal) {
        val intent = Intent(activity, DealDescriptionActivity::class.java)
        // Every screen in this object receives the Deal under the same key "deal", so a receiving
        // Activity must read that exact key.
        intent.putExtra("deal", deal)
        activity?.startActivityForResult(intent, 116)
    }

    // -------------------------------------------------------------------------
    // Equipment
    // -------------------------------------------------------------------------

    fun startDealEquipment(activity: Activity?, deal: Deal) {
        val intent = Intent(activity, DealEquipmentActivity::class.java)
        intent.putExtra("deal", deal)
        activity?.startActivityForResult(intent, 101)
    }

    // -------------------------------------------------------------------------
    // Gallery
    // -------------------------------------------------------------------------

    fun startDealGallery(activity: Activity?, deal: Deal, source: GalleryMode) {
        val intent = Intent(activity, DealGalleryActivity::class.java)
        intent.putExtra("deal", deal)
        // Only the enum constant's name is sent, so the receiver can rebuild it with
        // GalleryMode.valueOf, and renaming a constant changes the value passed.
        intent.putExtra("caller", source.name)
        activity?.startActivityForResult(intent, 103)
    }

    // -------------------------------------------------------------------------
    // Price
    // -------------------------------------------------------------------------

    fun startDealPrice(activity: Activity?, deal: Deal) {
        val intent = Intent(activity, DealPriceActivity::class.java)
        intent.putExtra("deal", deal)
        activity?.startActivityForResult(intent, 100)
    }

    // -------------------------------------------------------------------------
    // Overview and publishing
    // -------------------------------------------------------------------------

    fun startDealOverview(activity: Activity?, deal: Deal) {
        val intent = Intent(activity, DealOverviewActivity::class.java)
        intent.putExtra("deal", deal)
        activity?.startActivityForResult(intent, 118)
    }

    fun startProviderPlan(activity: Activity?, deal: Deal?, plansWithError: Boolean = false) {
        val intent = Intent(activity, ProviderPlanActivity::class.java)
        // Unlike the other start methods, deal may be null here, and the extra is then written as
        // null.
        intent.putExtra("deal", deal)
        intent.putExtra("publish_plans_with_errors", plansWithError)

        // The same flag picks the request code. True gives 120, while false or the default gives
        // 107, so the caller can tell a retry launch from a normal one.
        val requestCode = if (plansWithError) {
            120
        } else {
            107
        }
        activity?.startActivityForResult(intent, requestCode)
    }

    fun startUploadStatus(activity: Activity?, deal: Deal) {
        val intent = Intent(activity, UploadDealStatusActivity::class.java)
        intent.putExtra("deal", deal)
        activity?.startActivityForResult(intent, 117)
    }

    // -------------------------------------------------------------------------
    // Flow routing
    // -------------------------------------------------------------------------

    fun routeDeal(flow: DealFlow, deal: Deal) {
        // foundByPlate is a nullable Boolean, so only an explicit true takes the plate branch;
        // false and null both go to manual entry.
        if (deal.foundByPlate == true) {
            routeFoundByPlate(flow, deal)
        } else {
            routeManualEntry(flow, deal)
        }
    }

    /**
     * These helpers pass the Deal straight to a single DealFlow callback, so the behavior of each
     * step lives in the DealFlow implementation.
     */
    fun routeFoundByPlate(flow: DealFlow, deal: Deal) = flow.onFoundByPlate(deal)

    fun routeManualEntry(flow: DealFlow, deal: Deal) = flow.onManualEntry(deal)

    fun chooseEquipment(flow: DealFlow, deal: Deal) = flow.onEquipmentSelected(deal)

    fun goToDescription(flow: DealFlow, deal: Deal) = flow.onDescriptionDone(deal)

    fun goToGallery(flow: DealFlow, deal: Deal) = flow.onGalleryDone(deal)

    fun goToUploadStatus(flow: DealFlow, deal: Deal) = flow.onUploadStatus(deal)

    fun saveDeal(flow: DealFlow, deal: Deal) = flow.onDealSaved(deal)
}
