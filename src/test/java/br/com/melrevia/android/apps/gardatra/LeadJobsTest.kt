/*
 * Drives the lead screens end to end under Robolectric, on helpers inherited from JobsHost such as
 * logInAndSync, openTab, launch, nextScreen, waitUntil and whileServerDown. Each test logs in and
 * syncs, opens a bottom-navigation tab, polls until the server's data reaches the views, then
 * clicks through and checks the intent or view that follows. Robolectric doesn't start the
 * activities a click asks for, so the tests take the started intent with nextScreen and launch it
 * themselves. The financing test also writes a screen's saved state through a Parcel and restores
 * a new activity from it.
 */
package br.com.melrevia.android.apps.gardatra

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingActivity
import br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadActivity
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.main.fragment_financing_value.confirmButton
import kotlinx.android.synthetic.main.fragment_financing_value.priceText
import kotlinx.android.synthetic.main.fragment_financing_value.yearSpinner
import kotlinx.android.synthetic.main.fragment_leads.leadsRecycler
import kotlinx.android.synthetic.main.fragment_leads.sv_empty_leads_state
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URLDecoder

/** The lead jobs from the start: leads and their detail, call tracking and its recordings, the financing simulation. */
class LeadJobsTest : JobsHost() {

    // ---- leads, calls, financing

    @Test
    fun leadsComeNewestFirstAndADetailCallsTheCustomer() {
        // The cast holds only while the leads tab hosts a LeadsFragment.
        val leads = logInAndSync().openTab(R.id.action_leads) as LeadsFragment
        // More than one row is needed because rows 0 and 1 are both read below.
        waitUntil("the leads") { (leads.leadsRecycler.adapter?.itemCount ?: 0) > 1 }
        val first = leads.leadsRecycler.rowAt(0)
        assertEquals("Mariana Souza", first.findViewById<TextView>(R.id.userNameText).text.toString())
        // the server's interest levels in order: 3 is past the search, in the evaluation
        assertEquals("Cliente avaliando", leads.leadsRecycler.rowAt(1).findViewById<TextView>(R.id.interestLevelText).text.toString())
        // The click only records the start of LeadActivity; the next line launches it from that
        // intent.
        first.performClick()
        val detail = launch(LeadActivity::class.java, nextScreen(leads.requireActivity()))
        val lead = detail.supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        assertEquals("Mariana Souza", lead.view<TextView>(R.id.userNameText).text.toString())
        lead.view<View>(R.id.callButton).performClick()
        val dial = nextScreen(detail)
        // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertTrue(dial.dataString!!.startsWith("tel:"))

        // the reply: WhatsApp with the message of the reply settings about the lead's deal
        preferences.edit().putBoolean("has_default_reply_message", true).putString("has_user_name_reply_message", "Ana").apply()
        // The reply dialog comes as a fragment transaction; idling the main looper commits it
        // before the lookup by tag.
        lead.view<View>(R.id.replyButton).performClick()
        ShadowLooper.idleMainLooper()
        detail.supportFragmentManager.findFragmentByTag("reply_dialog")!!.view<View>(R.id.whatsApp).performClick()
        val whatsApp = nextScreen(detail)
        // The reply is sent to the messaging app's package, with its text in the data URI.
        assertEquals("com.whatsapp", whatsApp.`package`)
        // The text after "text=" is URL-encoded and decoded here as UTF-8; without that marker
        // substringAfter returns the whole string and the check fails.
        val message = URLDecoder.decode(whatsApp.dataString!!.substringAfter("text="), "UTF-8")
        // The decoded message is the assertion's message, so a failure shows the text that came
        // out; the name set in preferences above has to show in the greeting.
        assertTrue(message, message.startsWith("Olá! Aqui é Ana, da ") && message.contains("Placa final 3 - Chevrolet Onix"))
    }

    @Test
    fun aDateIntervalWithoutLeadsShowsTheEmptyState() {
        val main = logInAndSync()
        val leads = main.openTab(R.id.action_leads) as LeadsFragment
        // Waits for the unfiltered list first, so the filter is applied over leads already loaded.
        waitUntil("the leads") { (leads.leadsRecycler.adapter?.itemCount ?: 0) > 0 }
        leads.setCallback(IntervalDateFilter(0, "01/01/2020", "15/01/2020"))
        // Called directly so the fragment's resume path runs again with the new filter; the test
        // then waits for the empty state, not for a row count.
        leads.onResume()
        waitUntil("the empty state") { leads.sv_empty_leads_state.visibility == View.VISIBLE }
    }

    @Test
    fun theCallsTabListsTheCallsAndPlaysARecordingOnceItDownloads() {
        // Granted before the tab opens, so the screen finds it already granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Gives any data source a 95000 ms duration with no preparation delay, so the media player
        // can prepare the downloaded recording.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(95000, 0) }
        val calls = logInAndSync().openTab(R.id.action_calls)
        val list = calls.view<RecyclerView>(R.id.callsRecyclerView)
        waitUntil("the calls") { (list.adapter?.itemCount ?: 0) > 0 }
        // Built with the app's own formatter, so the expected text follows the same locale and
        // time zone as the row.
        val received = FormatUtils.formatDateOrTime(1796808600000)
        assertTrue(list.rowAt(0).findViewById<TextView>(R.id.callInfoText).text.startsWith("$received · "))
        // The file the recording's download writes to.
        val audio = File(FileUtils.getAudioDir(app), "c-88123.wav")
        whileServerDown {
            list.rowAt(0).findViewById<View>(R.id.playButton).performClick()
            // With the server down the download fails and a toast reports it; no file may be left
            // behind.
            waitUntil("the download error") { ShadowToast.getTextOfLatestToast() != null }
            assertFalse(audio.exists())
        }
        // Cleared so the null check below sees only toasts from the second attempt.
        ShadowToast.reset()
        list.rowAt(0).findViewById<View>(R.id.playButton).performClick()
        waitUntil("the recording") { audio.length() > 44 }
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theFinancingFormChecksItsFieldsThenTheSimulationShowsItsPage() {
        val home = logInAndSync().openTab(R.id.action_finance)
        // The first submit is of an empty form, and the name is the field reported.
        home.view<Button>(R.id.submitButton).performClick()
        assertEquals("Nome inválido", home.view<TextInputLayout>(R.id.nameTextInput).error)
        home.view<EditText>(R.id.nameEdit).setText("Joana Prado")
        // A CPF the form's check refuses.
        home.view<EditText>(R.id.cpfEdit).setText("12345678900")
        home.view<EditText>(R.id.emailEdit).setText("joana@cliente.com.br")
        home.view<EditText>(R.id.phoneEdit).setText("(11) 98765-4321")
        // The name now passes, so the CPF is the field reported.
        home.view<Button>(R.id.submitButton).performClick()
        assertEquals("CPF inválido", home.view<TextInputLayout>(R.id.cpfTextInput).error)
        // A CPF that passes; with consent ticked the third submit moves on to FinancingActivity.
        home.view<EditText>(R.id.cpfEdit).setText("52998224725")
        home.view<CheckBox>(R.id.consentCheckBox).isChecked = true
        home.view<Button>(R.id.submitButton).performClick()

        // a value and a year, then the simulation's page filled with the customer and the vehicle
        val screen = Robolectric.buildActivity(FinancingActivity::class.java, nextScreen(home.requireActivity())).setup()
        val value = screen.get().supportFragmentManager.findFragmentById(R.id.contentLayout)!!
        // The price is set only after the year spinner has its adapter, so confirm runs on a
        // loaded form.
        waitUntil("the years") { value.yearSpinner.adapter != null }
        value.priceText.setText("50000")
        value.confirmButton.performClick()
        // Used for the first screen and for the restored one: polls until the result fragment's
        // first child is a WebView that has loaded HTML through loadDataWithBaseURL, then returns
        // that HTML.
        fun simulationPage(financing: FinancingActivity): String {
            var page: WebView? = null
            waitUntil("the simulation page") {
                val result = financing.supportFragmentManager.findFragmentById(R.id.contentLayout)
                // Safe casts keep the wait going while the content is not yet the result page.
                page = (result?.view as? ViewGroup)?.getChildAt(0) as? WebView
                page?.let { shadowOf(it).lastLoadDataWithBaseURL } != null
            }
            // page is set by the last poll that ended the wait, so the !! holds here.
            return shadowOf(page!!).lastLoadDataWithBaseURL.data
        }
        val html = simulationPage(screen.get())
        assertTrue(html.contains("Joana Prado"))
        assertTrue(html.contains("50000"))

        // the system keeps the screen's state in a parcel while the app's process is gone: the simulation comes back the same
        val state = Parcel.obtain().apply { writeBundle(Bundle().also { screen.saveInstanceState(it) }); setDataPosition(0) }
        // The same intent and the bundle read back from the parcel; the app's class loader lets
        // the bundle unmarshal the app's own parcelables.
        val restored = Robolectric.buildActivity(FinancingActivity::class.java, screen.intent).setup(state.readBundle(app.classLoader))
        assertTrue(simulationPage(restored.get()).contains("50000"))
    }
}
