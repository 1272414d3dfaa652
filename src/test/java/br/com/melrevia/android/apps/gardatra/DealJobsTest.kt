package br.com.melrevia.android.apps.gardatra

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.CameraActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealPicturesAdapter
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.FullScreenDealGalleryActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.ui.widget.touch.ItemMoveCallback
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.activity_upload_deal_status.seeStockButton
import kotlinx.android.synthetic.main.activity_upload_deal_status.updateStatusProgress
import kotlinx.android.synthetic.main.fragment_deal_price.buttonPriceApply
import kotlinx.android.synthetic.main.fragment_deal_price.buttonPriceMeanMelrevia
import kotlinx.android.synthetic.main.fragment_deals.recyclerView
import kotlinx.android.synthetic.main.fragment_equipment.v_btn_apply
import kotlinx.android.synthetic.main.fragment_equipment.v_recycler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** The deal jobs from the start: a used deal by its plate through to publishing, a 0 km deal by its trim; editing a deal and its pictures. */
class DealJobsTest : JobsHost() {

    @Test
    fun aUsedDealIsFoundByItsPlateFilledInCheckedAndPublished() {
        val main = logInAndSync()
        main.openTab(R.id.action_stock)
        main.view<View>(R.id.addUsedDealFab).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        val add = launch(AddDealActivity::class.java, started.intent)
        // The add flow swaps one step fragment after another into contentLayout. This waits until
        // the current one is of the given class and returns it; it times out if the flow stalls on
        // another step.
        fun step(kind: Class<*>): androidx.fragment.app.Fragment {
            waitUntil(kind.simpleName) { kind.isInstance(add.supportFragmentManager.findFragmentById(R.id.contentLayout)) }
            return add.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        }

        val plate = step(PlateFragment::class.java)
        plate.view<EditText>(R.id.plateEdit).setText("ABC12")
        plate.view<View>(R.id.searchPlateButton).performClick()
        // A plate too short to search leaves the field's error set and starts no lookup.
        assertEquals("Informe a placa", plate.view<TextInputLayout>(R.id.plateTextInput).error)
        plate.view<EditText>(R.id.plateEdit).setText("ZZZ9Z99")
        plate.view<View>(R.id.searchPlateButton).performClick()
        waitUntil("the unknown plate") { ShadowToast.getTextOfLatestToast()?.startsWith("Erro desconhecido") == true }
        plate.view<EditText>(R.id.plateEdit).setText("ABC1D23")
        plate.view<View>(R.id.searchPlateButton).performClick()

        val plans = step(ProviderPlanFragment::class.java)
        val portals = plans.view<RecyclerView>(R.id.recyclerView)
        // The plans load in the background. Applying with none picked is checked only after the
        // list has rows, so the toast checked below comes from the empty choice.
        waitUntil("the plans") { (portals.adapter?.itemCount ?: 0) > 0 }
        plans.view<View>(R.id.applyButton).performClick()
        assertEquals("Escolha um plano para continuar", ShadowToast.getTextOfLatestToast())
        // Picks the first plan of the first row, which is a child inside the row's planList.
        portals.rowAt(0).findViewById<ViewGroup>(R.id.planList).getChildAt(0).performClick()
        plans.view<View>(R.id.applyButton).performClick()

        val data = step(DealInputDataFragment::class.java)
        // The data step arrives with the plate found earlier already filled in.
        assertEquals("ABC1D23", data.view<EditText>(R.id.plateEdit).text.toString())
        data.view<EditText>(R.id.mileageEdit).setText("50")
        data.view<View>(R.id.applyButton).performClick()
        // A used deal needs more than 100 km, so 50 is refused; the 50000 typed next passes.
        assertEquals("Para um usado, informe mais de 100 km", data.view<TextInputLayout>(R.id.mileageTextInput).error)
        data.view<EditText>(R.id.mileageEdit).setText("50000")
        data.view<View>(R.id.applyButton).performClick()

        val equipment = step(DealEquipmentFragment::class.java)
        waitUntil("the equipment") { (equipment.v_recycler.adapter?.itemCount ?: 0) > 0 }
        equipment.v_btn_apply.performClick()
        // The gallery step is passed with no pictures.
        step(DealGalleryFragment::class.java).view<View>(R.id.nextButton).performClick()

        val price = step(DealPriceFragment::class.java)
        // The mean-price button shows only once the price stats have come back.
        waitUntil("the price stats") { price.buttonPriceMeanMelrevia.isShown }
        price.buttonPriceMeanMelrevia.performClick()
        price.buttonPriceApply.performClick()

        val overview = step(DealOverviewFragment::class.java)
        assertEquals("Chevrolet Onix", overview.view<TextView>(R.id.overviewTitleText).text.toString())
        overview.view<View>(R.id.applyButton).performClick()
        var upload: ShadowActivity.IntentForResult? = null
        // The lambda captures the started intent into upload while it reports whether one exists
        // yet.
        waitUntil("the upload") { shadowOf(add).nextStartedActivityForResult?.also { upload = it } != null }
        // the first upload fails, the server being down; tried again, it goes through
        val statusScreen = whileServerDown {
            Robolectric.buildActivity(UploadDealStatusActivity::class.java, upload!!.intent).setup().also {
                waitUntil("the failed upload") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            }
        }
        val status = statusScreen.get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the saved deal") { status.seeStockButton.isEnabled }
        // back from another app (the deal link's chooser), the saved deal is not published again
        statusScreen.pause().stop().restart().resume()
        // A hidden progress bar after the restart shows that resuming did not start a new publish.
        assertEquals(View.GONE, status.updateStatusProgress.visibility)
        status.seeStockButton.performClick()
        // The stock button finishes the screen with the saved deal in the result's deal extra.
        val saved = shadowOf(status).resultIntent.getParcelableExtra<Deal>("deal")!!
        assertEquals("ABC1D23", saved.plate)
    }

    @Test
    fun aZeroKmDealTakesTheTrimFoundBySegmentYearAndText() {
        val main = logInAndSync()
        main.openTab(R.id.action_stock)
        main.view<View>(R.id.addNewDealFab).performClick()
        // The new-deal button opens the same add screen, but its first step is the trim search.
        // The cast fails if another step comes first.
        val add = launch(AddDealActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        val trim = add.supportFragmentManager.findFragmentById(R.id.contentLayout) as TrimFragment
        trim.view<View>(R.id.yearSelector).performClick()
        // Idling commits the dropdown fragment's transaction, so the tag lookup below can find it.
        ShadowLooper.idleMainLooper()
        val years = add.supportFragmentManager.findFragmentByTag("dropdown")!!
        // The expected year is the second entry of the app's own year list, matching the row
        // clicked next at position 1.
        val year = DateUtils.buildYearList(true)[1]
        years.view<RecyclerView>(R.id.valuesRecycler).rowAt(1).performClick()
        assertEquals(year, trim.view<EditText>(R.id.yearEdit).text.toString())

        // the search follows the typed text after a pause
        val suggestions = trim.view<RecyclerView>(R.id.suggestionsList)
        fun search(model: String, until: () -> Boolean) {
            var typed = 0
            waitUntil("the trims of $model") {
                // Retypes on the first poll and then every 30th one. With the 100 ms sleep per
                // poll, that is about every three seconds. typed/30 gives 0 on the first retype, 1
                // on the 31st and 2 on the 61st, so the text alternates between lower and upper
                // case and each retype differs from the one before. The 700 ms idle then lets the
                // delayed search run.
                if (typed++ % 30 == 0) {
                    trim.view<EditText>(R.id.modelEdit).setText(if (typed / 30 % 2 == 0) model else model.uppercase())
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
                }
                until()
            }
        }
        // a model without trims that year says so
        search("corolla") { trim.view<View>(R.id.emptyView).visibility == View.VISIBLE }
        search("onix") { (suggestions.adapter?.itemCount ?: 0) > 0 }
        suggestions.rowAt(0).performClick()
        waitUntil("the plans") { add.supportFragmentManager.findFragmentById(R.id.contentLayout) is ProviderPlanFragment }
        // The plans step receives the deal built so far in its arguments, which is where the
        // trim's choice can be read.
        val deal = add.supportFragmentManager.findFragmentById(R.id.contentLayout)!!.requireArguments().getParcelable<Deal>("deal")!!
        assertEquals(8102L, deal.trimId)
        assertEquals(year.toInt(), deal.modelYear)
        // The deal's year comes from the year picked in the dropdown.
        assertTrue(deal.isZeroKm)
    }

    @Test
    fun anEditedDealsPicturesAreTakenPickedReorderedViewedAndDeletedThenSavedBack() {
        // Granted up front so the gallery and camera paths run without a permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val main = logInAndSync()
        val stock = main.openTab(R.id.action_stock) as DealsFragment
        waitUntil("the stock") { stock.recyclerView.adapter?.itemCount == 3 }
        stock.recyclerView.rowAt(0).performClick()
        val overview = launch(DealOverviewActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        val deal = overview.intent.getParcelableExtra<Deal>("deal")!!
        // Copies the starting ids, so every later count is measured against the picture count
        // before any edit.
        val pictures = deal.picturesIds!!.toList()
        val fragment = overview.supportFragmentManager.findFragmentById(R.id.contentLayout)!!

        fragment.view<View>(R.id.overviewPicturesButton).performClick()
        val started = shadowOf(overview).nextStartedActivityForResult
        // Parcelling gives the gallery its own deal. Its edits then reach the overview only
        // through the result delivered at the end.
        val gallery = launch(DealGalleryActivity::class.java, started.intent.parceled())
        val picturesFragment = gallery.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        val grid = picturesFragment.view<RecyclerView>(R.id.picturesRecyclerView)
        assertEquals(pictures.size, grid.adapter!!.itemCount)
        shadowOf(gallery).clickMenuItem(R.id.editMenuButton)
        // In edit mode a tap selects the picture, and the delete item then removes it, lowering
        // the count by one.
        grid.rowAt(0).performClick()
        shadowOf(gallery).clickMenuItem(R.id.deleteMenuButton)
        assertEquals(pictures.size - 1, grid.adapter!!.itemCount)

        picturesFragment.view<View>(R.id.cameraImage).performClick()
        val shot = shadowOf(gallery).nextStartedActivityForResult
        val camera = launch(CameraActivity::class.java, shot.intent)
        camera.view<View>(R.id.takePictureButton).performClick()
        waitUntil("the picture") { camera.view<TextView>(R.id.picturesNumberText).text.contains("1") }
        shadowOf(camera).clickMenuItem(R.id.doneItem)
        // Hands the camera's result to the gallery, which adds the new shot and brings the count
        // back to where it started.
        shadowOf(gallery).receiveResult(shot.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        assertEquals(pictures.size, grid.adapter!!.itemCount)

        // one more from the phone's gallery: the picker hands back a content URI
        picturesFragment.view<View>(R.id.galleryImage).performClick()
        val pick = shadowOf(gallery).nextStartedActivityForResult
        // The gallery button starts a chooser that wraps a GET_CONTENT intent in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        val picked = Uri.parse("content://media/external/images/media/7")
        // The camera's saved file provides the bytes behind the picked content URI, so the picked
        // picture can be read.
        val shotFile = File(shadowOf(camera).resultIntent.getStringArrayListExtra("pictures")!![0])
        shadowOf(app.contentResolver).registerInputStream(picked, shotFile.inputStream())
        shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        // One deleted, one shot and one picked leave one more picture than at the start.
        assertEquals(pictures.size + 1, grid.adapter!!.itemCount)

        // the first two change places as the drag moves one over the other; the full screen opens on the one tapped
        ItemMoveCallback(grid.adapter as DealPicturesAdapter).onMove(grid, grid.getChildViewHolder(grid.rowAt(0)), grid.getChildViewHolder(grid.rowAt(1)))
        // After the swap, the tap on the second row must open the full screen at pager index 1.
        grid.rowAt(1).performClick()
        val full = shadowOf(gallery).nextStartedActivityForResult
        val screen = launch(FullScreenDealGalleryActivity::class.java, full.intent)
        assertEquals(1, screen.view<ViewPager>(R.id.picturesPager).currentItem)
        screen.onBackPressed()
        // Leaving the full screen returns its result to the gallery, and the count must not
        // change.
        shadowOf(gallery).receiveResult(full.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        assertEquals(pictures.size + 1, grid.adapter!!.itemCount)
        picturesFragment.view<View>(R.id.nextButton).performClick()
        // The gallery's result goes back to the overview under the request that started it, so the
        // overview saves the edited pictures.
        shadowOf(overview).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(gallery).resultIntent)

        fragment.view<EditText>(R.id.mileageEdit).setText("25000")
        fragment.view<View>(R.id.applyButton).performClick()
        val upload = shadowOf(overview).nextStartedActivityForResult
        // The apply button opens the upload screen under request code 117.
        assertEquals(117, upload.requestCode)
        val status = launch(UploadDealStatusActivity::class.java, upload.intent.parceled())
        waitUntil("the saved deal") { status.seeStockButton.isEnabled }
        // the stock takes the saved deal at its next sync
        val stored = (app as MelreViaRevendasApplication).applicationComponent.colorRepository().syncDeals(false)
            .blockingFirst().first { it.dealId == deal.dealId }
        assertEquals(25000, stored.mileage)
        assertEquals(pictures.size + 1, stored.picturesIds!!.size)
    }

    // the platform hands a screen its intent through a parcel: the deal it gets is a copy
    private fun Intent.parceled(): Intent {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            // Rewinds before reading. Without it, the read would start at the end of what was just
            // written.
            parcel.setDataPosition(0)
            // The app's class loader lets the Deal extra be unparcelled when it is read.
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(app.classLoader) }
        } finally {
            // Returns the parcel to the pool even if reading throws.
            parcel.recycle()
        }
    }
}
