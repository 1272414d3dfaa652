/*
 * Drives the main screen, dashboard, terms and stock screens end to end under Robolectric, on the
 * helpers inherited from JobsHost. Tests log in and sync, open a tab or launch a screen, poll with
 * waitUntil until the server's data reaches the views, then click through dialogs and menus and
 * check the resulting intents, results, view states or the Deal entities in boxStore. Screens
 * started for a result are launched from their recorded intent, and their result is handed back to
 * the caller with receiveResult. The failure checks run inside whileServerDown.
 */
package br.com.melrevia.android.apps.gardatra

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.gardatra.deal.publish.DealListAdapter
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage.MileageFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.PriceFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.fragment_dashboard.impressionsValue
import kotlinx.android.synthetic.main.fragment_dashboard.iqeContentLayout
import kotlinx.android.synthetic.main.fragment_dashboard.stockImprovementsChart
import kotlinx.android.synthetic.main.fragment_dashboard.stockPriceChart
import kotlinx.android.synthetic.main.fragment_deals.emptyLayout
import kotlinx.android.synthetic.main.fragment_deals.recyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The stock jobs from the start: the main screen, dashboard, terms, the stock and a deal's overview. */
class StockJobsTest : JobsHost() {

    // ---- main screen, dashboard, terms, stock, deal overview

    @Test
    fun theMainScreenOffersItsTabsAddDealButtonsAndCallsOnlyWithCallTracking() {
        // Right after login the calls item is present; the second half turns the call tracking
        // preference off to show it goes away.
        val main = logInAndSync()
        assertNotNull(main.view<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_calls))
        main.openTab(R.id.action_stock)
        assertEquals(View.VISIBLE, main.view<View>(R.id.addNewDealFab).visibility)
        main.view<View>(R.id.addNewDealFab).performClick()
        // The add button starts a screen for a result; the request code and the zero_km extra are
        // what the main screen sends.
        val add = shadowOf(main).nextStartedActivityForResult
        assertEquals(109, add.requestCode)
        assertTrue(add.intent.getBooleanExtra("zero_km", false))

        preferences.edit().putBoolean("dealer_call_tracking_enable", false).apply()
        // A new MainActivity is launched so the menu checked below is built after the preference
        // change.
        val other = launch(MainActivity::class.java)
        assertNull(other.view<BottomNavigationView>(R.id.bottomNavigation).menu.findItem(R.id.action_calls))
    }

    @Test
    fun theDashboardShowsTheStatsTheStockChartsAndThePendingTerms() {
        // The first main screen is finished so only the one launched below is live.
        logInAndSync().finish()
        // Both master flags are set before launch so the dashboard reads them when it starts.
        preferences.edit().putString("master_user", """{"dealerMasterUser":true,"groupMasterUser":true}""").apply()
        val main = launch(MainActivity::class.java)
        // On launch the content is the dashboard, so the cast holds.
        val dashboard = main.supportFragmentManager.findFragmentById(R.id.contentLayout) as DashboardFragment
        waitUntil("the stats") { dashboard.impressionsValue.text.toString() == "3210" }
        // the stock's prices against their market's mean: above, below, at it (the two Onix 2023 either side of the other dealer's, the Gol alone)
        waitUntil("the price chart") { dashboard.stockPriceChart.data?.dataSets?.get(0)?.values?.map { it.y.toInt() } == listOf(1, 0, 2) }
        // Pending terms open TermsActivity by themselves; each poll takes the latest started
        // activity from the shadow's queue.
        waitUntil("the pending terms") { shadowOf(app).nextStartedActivity?.component?.className == TermsActivity::class.java.name }
        // Each improvements entry's y is read as a deal count: selecting the first nonzero entry
        // has to open the stock filtered to that many deals.
        val improvements = dashboard.stockImprovementsChart.data.dataSets[0].values
        val noDescription = improvements.first { it.y > 0 }
        dashboard.onValueSelected(noDescription, null)
        waitUntil("the stock") { main.supportFragmentManager.findFragmentById(R.id.contentLayout) is DealsFragment }
        val stock = main.supportFragmentManager.findFragmentById(R.id.contentLayout) as DealsFragment
        waitUntil("the filtered stock") { stock.recyclerView.adapter?.itemCount == noDescription.y.toInt() }

        // the stats call fails
        whileServerDown {
            // Opening the dashboard again makes it ask for its stats, which fail while the server
            // is down.
            main.openTab(R.id.action_dashboard)
            waitUntil("the error") { texts(main).any { it.startsWith("Erro") } }
            // On the error the content layout is hidden, not left showing old figures.
            assertEquals(View.GONE, dashboard.iqeContentLayout.visibility)
        }
    }

    @Test
    fun termsAreListedReadAndSignedThenClosed() {
        logInAndSync()
        // A dealer master user who is not a group master user.
        preferences.edit().putString("master_user", """{"dealerMasterUser":true,"groupMasterUser":false}""").apply()
        val terms = launch(TermsActivity::class.java, Intent(app, TermsActivity::class.java).putExtra("fromDashboard", true))
        var detail: TermsDetailFragment? = null
        // The detail fragment is kept from the poll that finds it, so later steps reach it without
        // a cast.
        waitUntil("the open term") { (terms.supportFragmentManager.findFragmentById(R.id.contentLayout) as? TermsDetailFragment)?.also { detail = it } != null }
        // Sign is enabled only once the term's PDF has loaded, hence the wait before the click.
        waitUntil("its PDF") { detail!!.view<View>(R.id.btSign).isEnabled }
        detail!!.view<View>(R.id.btSign).performClick()
        // The sign button asks for confirmation; the positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the signature") { detail!!.view<View>(R.id.layoutSign).visibility == View.GONE }

        // Launched without the fromDashboard extra, so the terms list opens.
        val screen = Robolectric.buildActivity(TermsActivity::class.java).setup()
        shadowOf(screen.get()).clickMenuItem(R.id.menu_item_filter)
        // Idling lets the filter sheet's fragment transaction commit before the screen turns.
        ShadowLooper.idleMainLooper()
        // the screen turns with the filter sheet open, and the sheet still filters
        val list = screen.recreate().get()
        // After recreate both fragments are looked up in the new activity's manager; the sheet is
        // found by its tag.
        val fragment = list.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        val sheet = list.supportFragmentManager.findFragmentByTag("filter_options")!!
        sheet.requireView().findViewById<View>(R.id.filter_unread_holder).performClick()
        // Two closed terms are expected once the unread filter is picked.
        waitUntil("the closed terms") { (fragment.view<RecyclerView>(R.id.terms_list).adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun theStockIsSearchedFilteredAndItsDealsDeleted() {
        val main = logInAndSync()
        val stock = main.openTab(R.id.action_stock) as DealsFragment
        // The synced stock holds three deals.
        waitUntil("the stock") { stock.recyclerView.adapter?.itemCount == 3 }
        // Search terms go in through onValueSelected: this one matches one deal, the next none,
        // and an empty string brings back the whole stock.
        stock.onValueSelected("Gol")
        waitUntil("the search") { stock.recyclerView.adapter?.itemCount == 1 }
        stock.onValueSelected("Fusca")
        waitUntil("the empty search") { stock.emptyLayout.visibility == View.VISIBLE }
        stock.onValueSelected("")
        waitUntil("the stock again") { stock.recyclerView.adapter?.itemCount == 3 }

        // a filter screen returns its filter, and the stock reloads as the main screen comes back
        fun <T : Activity> filter(bar: Int, screen: Class<T>, choose: (T) -> Unit) {
            // The filter bar starts its screen for a result, and that screen is launched from the
            // recorded intent.
            main.view<View>(bar).performClick()
            val started = shadowOf(main).nextStartedActivityForResult
            val filter = launch(screen, started.intent)
            choose(filter)
            filter.view<View>(R.id.applyButton).performClick()
            // The main screen is paused before the result arrives and resumed after, so its resume
            // path reloads the stock with the filter.
            mainScreen.pause()
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
            mainScreen.resume()
        }
        fun mileageFilter(choose: (MileageFilterActivity) -> Unit) = filter(R.id.mileageText, MileageFilterActivity::class.java, choose)
        // the stand-in's deals are all used: nothing passes the 0 km filter; cleared, the stock comes back
        mileageFilter { it.view<View>(R.id.brandNewImage).performClick() }
        // No stored deal passes the 0 km filter, so the list ends empty.
        waitUntil("nothing passes") { stock.recyclerView.adapter?.itemCount == 0 }
        mileageFilter { it.view<View>(R.id.clearText).performClick() }
        waitUntil("the stock back") { stock.recyclerView.adapter?.itemCount == 3 }
        // by price: the Onix above its market's mean
        filter(R.id.priceText, PriceFilterActivity::class.java) { it.view<View>(R.id.aboveAveragePriceImage).performClick() }
        // Only one deal is above its market's mean price.
        waitUntil("the deal above the mean") { stock.recyclerView.adapter?.itemCount == 1 }
        assertEquals("31500102", (stock.recyclerView.adapter as DealListAdapter).getDeal(0).dealId)

        // select a deal and delete it
        val deal = (stock.recyclerView.adapter as DealListAdapter).getDeal(0).dealId!!
        // A long click starts the list's action mode.
        stock.recyclerView.rowAt(0).performLongClick()
        // The fragment's action mode and its callbacks are private, so they are read by
        // reflection; the callback is then invoked with the first menu item, which here deletes.
        val callbacks = stock.javaClass.getDeclaredField("actionModeCallbacks").apply { isAccessible = true }.get(stock) as android.view.ActionMode.Callback
        val actionMode = stock.javaClass.getDeclaredField("actionMode").apply { isAccessible = true }.get(stock) as android.view.ActionMode
        callbacks.onActionItemClicked(actionMode, actionMode.menu.getItem(0))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The deletion counts once no stored Deal has that id.
        waitUntil("the deletion") { boxStore.boxFor(Deal::class.java).all.none { it.dealId == deal } }
    }

    @Test
    fun aDealsOverviewShowsItRetriesItsFailedPlanTogglesItsSpotlightAndDeletesIt() {
        val main = logInAndSync()
        val stock = main.openTab(R.id.action_stock) as DealsFragment
        waitUntil("the stock") { stock.recyclerView.adapter?.itemCount == 3 }
        // Finds the row by the deal's index in the adapter's list, not by a fixed position.
        stock.recyclerView.rowAt((stock.recyclerView.adapter as DealListAdapter).getDeals().indexOfFirst { it.dealId == "31500103" }).performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        // The overview is started for a result with this request code.
        assertEquals(118, started.requestCode)
        val overview = launch(DealOverviewActivity::class.java, started.intent)
        val fragment = overview.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        assertEquals("Volkswagen Gol", fragment.view<TextView>(R.id.overviewTitleText).text.toString())
        // The same Deal the overview was given, read from its intent extra.
        val deal = started.intent.getParcelableExtra<Deal>("deal")!!

        // its publishing failed on the portal that asks for a trim: retried with one, it is published
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the dialog's click start the plan screen before it is read from the shadow.
        ShadowLooper.idleMainLooper()
        val retry = shadowOf(overview).nextStartedActivityForResult
        val plans = launch(ProviderPlanActivity::class.java, retry.intent)
        val failed = plans.supportFragmentManager.findFragmentById(R.id.contentLayout)!!.view<RecyclerView>(R.id.recyclerView)
        // Only the failed plan is listed.
        waitUntil("the failed plan") { failed.adapter?.itemCount == 1 }
        failed.rowAt(0).findViewById<View>(R.id.trimField).performClick()
        // The trim field opens a dropdown fragment; idling commits it before it is found by its
        // tag.
        ShadowLooper.idleMainLooper()
        plans.supportFragmentManager.findFragmentByTag("dropdown")!!.view<RecyclerView>(R.id.valuesRecycler).rowAt(0).performClick()
        failed.rowAt(0).findViewById<View>(R.id.retryButton).performClick()
        // The plan screen finishes once the retry succeeds.
        waitUntil("the retried plan") { plans.isFinishing }
        shadowOf(overview).receiveResult(retry.intent, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(overview).resultCode)
        // The repository the app component returns from colorRepository() syncs the deals again,
        // and this deal's entry is taken from the result.
        val synced = (app as MelreViaRevendasApplication).applicationComponent.colorRepository().syncDeals(false)
            .blockingFirst().first { it.dealId == deal.dealId }
        // Published on at least one portal, with no plan left in error.
        assertTrue(synced.publishes.isNotEmpty() && synced.plansWithErrors.isEmpty())
        // The flag before the toggle, so the wait checks that it flipped and not for a set value.
        val spotlight = deal.hasSpotlight
        fragment.view<View>(R.id.layoutPlan).performClick()
        waitUntil("the spotlight") { boxStore.boxFor(Deal::class.java).all.first { it.dealId == deal.dealId }.hasSpotlight != spotlight }

        // The menu item with id 2 deletes the deal, after a confirmation dialog.
        shadowOf(overview).clickMenuItem(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the deletion") { overview.isFinishing }
        // deleting it again fails: the server no longer has it
        val again = launch(DealOverviewActivity::class.java, started.intent)
        shadowOf(again).clickMenuItem(2)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Failure shows either as a dialog that is not an AlertDialog and is showing, or as some
        // text on the screen.
        waitUntil("the failure") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it !is AlertDialog || texts(again).isNotEmpty() } == true }
        // The failed deletion leaves the screen open.
        assertFalse(again.isFinishing)
    }
}
