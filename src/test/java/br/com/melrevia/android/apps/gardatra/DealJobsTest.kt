package br.com.melrevia.android.apps.gardatra

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** The deal jobs from the start: a 0 km deal by its trim. */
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
}
