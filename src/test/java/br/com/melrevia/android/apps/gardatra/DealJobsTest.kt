package br.com.melrevia.android.apps.gardatra

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.CameraActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import kotlinx.android.synthetic.main.activity_upload_deal_status.seeStockButton
import kotlinx.android.synthetic.main.fragment_deals.recyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The deal jobs from the start: a 0 km deal by its trim; editing a deal and its pictures, saved back. */
class DealJobsTest : JobsHost() {

    @Test
    fun aZeroKmDealTakesTheTrimFoundBySegmentYearAndText() {
        val main = logInAndSync()
        main.openTab(R.id.action_stock)
        main.view<View>(R.id.addNewDealFab).performClick()
        val add = launch(AddDealActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        val trim = add.supportFragmentManager.findFragmentById(R.id.contentLayout) as TrimFragment
        trim.view<View>(R.id.yearSelector).performClick()
        ShadowLooper.idleMainLooper()
        val years = add.supportFragmentManager.findFragmentByTag("dropdown")!!
        val year = DateUtils.buildYearList(true)[1]
        years.view<RecyclerView>(R.id.valuesRecycler).rowAt(1).performClick()
        assertEquals(year, trim.view<EditText>(R.id.yearEdit).text.toString())

        // the search follows the typed text after a pause (its listener is added from a background thread)
        val suggestions = trim.view<RecyclerView>(R.id.suggestionsList)
        var typed = 0
        waitUntil("the trims") {
            if (typed++ % 30 == 0) {
                trim.view<EditText>(R.id.modelEdit).setText(if (typed % 2 == 0) "onix" else "Onix")
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            }
            (suggestions.adapter?.itemCount ?: 0) > 0
        }
        suggestions.rowAt(0).performClick()
        waitUntil("the plans") { add.supportFragmentManager.findFragmentById(R.id.contentLayout) is ProviderPlanFragment }
        val deal = add.supportFragmentManager.findFragmentById(R.id.contentLayout)!!.requireArguments().getParcelable<Deal>("deal")!!
        assertEquals(8102L, deal.trimId)
        assertEquals(year.toInt(), deal.modelYear)
        assertTrue(deal.isZeroKm)
    }

    @Test
    fun anEditedDealTakesAPictureLosesAnotherAndIsSavedBack() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        val main = logInAndSync()
        val stock = main.openTab(R.id.action_stock) as DealsFragment
        waitUntil("the stock") { stock.recyclerView.adapter?.itemCount == 3 }
        stock.recyclerView.rowAt(0).performClick()
        val overview = launch(DealOverviewActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        val deal = overview.intent.getParcelableExtra<Deal>("deal")!!
        val pictures = deal.picturesIds!!.toList()
        val fragment = overview.supportFragmentManager.findFragmentById(R.id.contentLayout)!!

        fragment.view<View>(R.id.overviewPicturesButton).performClick()
        val started = shadowOf(overview).nextStartedActivityForResult
        val gallery = launch(DealGalleryActivity::class.java, started.intent.parceled())
        val picturesFragment = gallery.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        val grid = picturesFragment.view<RecyclerView>(R.id.picturesRecyclerView)
        assertEquals(pictures.size, grid.adapter!!.itemCount)
        shadowOf(gallery).clickMenuItem(R.id.editMenuButton)
        grid.rowAt(0).performClick()
        shadowOf(gallery).clickMenuItem(R.id.deleteMenuButton)
        assertEquals(pictures.size - 1, grid.adapter!!.itemCount)

        picturesFragment.view<View>(R.id.cameraImage).performClick()
        val shot = shadowOf(gallery).nextStartedActivityForResult
        val camera = launch(CameraActivity::class.java, shot.intent)
        camera.view<View>(R.id.takePictureButton).performClick()
        waitUntil("the picture") { camera.view<TextView>(R.id.picturesNumberText).text.contains("1") }
        shadowOf(camera).clickMenuItem(R.id.doneItem)
        shadowOf(gallery).receiveResult(shot.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        assertEquals(pictures.size, grid.adapter!!.itemCount)
        picturesFragment.view<View>(R.id.nextButton).performClick()
        shadowOf(overview).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(gallery).resultIntent)

        fragment.view<EditText>(R.id.mileageEdit).setText("25000")
        fragment.view<View>(R.id.applyButton).performClick()
        val upload = shadowOf(overview).nextStartedActivityForResult
        assertEquals(117, upload.requestCode)
        val status = launch(UploadDealStatusActivity::class.java, upload.intent.parceled())
        waitUntil("the saved deal") { status.seeStockButton.isEnabled }
        // the stock takes the saved deal at its next sync
        val stored = (app as MelreViaRevendasApplication).applicationComponent.colorRepository().syncDeals(false)
            .blockingFirst().first { it.dealId == deal.dealId }
        assertEquals(25000, stored.mileage)
        assertEquals(pictures.drop(1), stored.picturesIds!!.take(pictures.size - 1))
        assertEquals(pictures.size, stored.picturesIds!!.size)
    }

    // the platform hands a screen its intent through a parcel: the deal it gets is a copy
    private fun Intent.parceled(): Intent {
        val parcel = Parcel.obtain()
        try {
            writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(app.classLoader) }
        } finally {
            parcel.recycle()
        }
    }
}
