package br.com.melrevia.android.apps.gardatra

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.fragment_deals.recyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The stock jobs from the start: the main screen, dashboard, terms, the stock and a deal's overview. */
class StockJobsTest : JobsHost() {

    // ---- main screen, dashboard, terms, stock, deal overview (issue 11)

    @Test
    fun theMainScreenOffersItsTabsAddDealButtonsAndCallsOnlyWithCallTracking() {
        val main = logInAndSync()
        assertNotNull(main.view<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_calls))
        main.openTab(R.id.action_stock)
        assertEquals(View.VISIBLE, main.view<View>(R.id.addNewDealFab).visibility)
        main.view<View>(R.id.addNewDealFab).performClick()
        val add = shadowOf(main).nextStartedActivityForResult
        assertEquals(109, add.requestCode)
        assertTrue(add.intent.getBooleanExtra("zero_km", false))

        preferences.edit().putBoolean("dealer_call_tracking_enable", false).apply()
        val other = launch(MainActivity::class.java)
        assertNull(other.view<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_calls))
    }

    @Test
    fun termsAreListedReadAndSignedThenClosed() {
        logInAndSync()
        preferences.edit().putString("master_user", """{"dealerMasterUser":true,"groupMasterUser":false}""").apply()
        val terms = launch(TermsActivity::class.java, Intent(app, TermsActivity::class.java).putExtra("fromDashboard", true))
        var detail: TermsDetailFragment? = null
        waitUntil("the open term") { (terms.supportFragmentManager.findFragmentById(R.id.contentLayout) as? TermsDetailFragment)?.also { detail = it } != null }
        waitUntil("its PDF") { detail!!.view<View>(R.id.btSign).isEnabled }
        detail!!.view<View>(R.id.btSign).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the signature") { detail!!.view<View>(R.id.layoutSign).visibility == View.GONE }

        val list = launch(TermsActivity::class.java)
        val fragment = list.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        shadowOf(list).clickMenuItem(R.id.menu_item_filter)
        ShadowLooper.idleMainLooper()
        val sheet = fragment.childFragmentManager.findFragmentByTag("filter_options")
            ?: list.supportFragmentManager.findFragmentByTag("filter_options")!!
        sheet.requireView().findViewById<View>(R.id.filter_unread_holder).performClick()
        waitUntil("the closed terms") { (fragment.view<RecyclerView>(R.id.terms_list).adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun aDealsOverviewShowsItTogglesItsSpotlightAndDeletesIt() {
        val main = logInAndSync()
        val stock = main.openTab(R.id.action_stock) as DealsFragment
        waitUntil("the stock") { stock.recyclerView.adapter?.itemCount == 3 }
        stock.recyclerView.rowAt(0).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(118, started.requestCode)
        val overview = launch(DealOverviewActivity::class.java, started.intent)
        val fragment = overview.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        assertEquals("Chevrolet Onix", fragment.view<TextView>(R.id.overviewTitleText).text.toString())
        val deal = started.intent.getParcelableExtra<Deal>("deal")!!
        val spotlight = deal.hasSpotlight
        fragment.view<View>(R.id.layoutPlan).performClick()
        waitUntil("the spotlight") { boxStore.boxFor(Deal::class.java).all.first { it.dealId == deal.dealId }.hasSpotlight != spotlight }

        shadowOf(overview).clickMenuItem(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deletion") { overview.isFinishing }
        // deleting it again fails: the server no longer has it
        val again = launch(DealOverviewActivity::class.java, started.intent)
        shadowOf(again).clickMenuItem(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the failure") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is AlertDialog || texts(again).isNotEmpty() } == true }
        assertFalse(again.isFinishing)
    }
}
