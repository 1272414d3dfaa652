/*
 * Drives the settings screen under Robolectric, each test starting from a logged-in, synced main
 * screen and opening settings through its menu. A test taps a preference by key with the tap
 * extension. It then launches whatever activity that tap started, using the intent recorded on the
 * shadow, and works the new screen's views. Finally it checks the shared preferences, the BoxStore
 * or the result sent back. openSettings drains both records of the settings start, so later reads
 * of the main screen's started-activity queue see only newer starts. Steps that depend on
 * background work poll with waitUntil rather than idling once.
 */
package br.com.melrevia.android.apps.gardatra

import android.accounts.AccountManager
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.preference.Preference
import androidx.appcompat.app.AlertDialog
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment
import br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivity
import kotlinx.android.synthetic.main.activity_change_dealer.dealersRecycler
import kotlinx.android.synthetic.main.activity_change_dealer.edtSearch
import kotlinx.android.synthetic.main.activity_change_dealer.tvNoResults
import kotlinx.android.synthetic.main.activity_deal_description_configuration.btnSave
import kotlinx.android.synthetic.main.activity_deal_description_configuration.defaultDealDescriptionEdit
import kotlinx.android.synthetic.main.activity_deal_description_configuration.swPrintDefaultDesc
import kotlinx.android.synthetic.main.activity_login.emailEdit
import kotlinx.android.synthetic.main.activity_reply_message_configuration.bt_save
import kotlinx.android.synthetic.main.activity_reply_message_configuration.fmc_preview
import kotlinx.android.synthetic.main.activity_reply_message_configuration.fmsl_bold_message
import kotlinx.android.synthetic.main.activity_reply_message_configuration.fmsl_enable_message
import kotlinx.android.synthetic.main.activity_reply_message_configuration.fmsl_user_name_input
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The settings jobs from the main screen's menu: notifications and help, reply message, deal description, change dealer, send reports, logout. */
class SettingsJobsTest : JobsHost() {

    @Test
    fun settingsSetTheLeadNotificationsTheReplyMessageAndTheDealDescription() {
        // Tapping the switch stores false under show_lead_notification; the read defaults to true,
        // so only a stored false passes.
        val settings = openSettings(logInAndSync())
        settings.tap("lead_notification")
        assertFalse(preferences.getBoolean("show_lead_notification", true))
        // Only the prefix of the help intent's data string is compared, read from the intent the
        // menu click recorded on the settings shadow.
        shadowOf(settings).clickMenuItem(R.id.helpItem)
        assertTrue(shadowOf(settings).nextStartedActivity.dataString!!.startsWith("https://helpdesk."))

        settings.tap("default_message")
        // The tap only records the start on the shadow; the reply screen is then launched from
        // that recorded intent so it receives the same extras.
        val reply = launch(ReplyMessageConfigurationActivity::class.java, shadowOf(settings).nextStartedActivity)
        reply.fmsl_enable_message.isChecked = true
        reply.fmsl_bold_message.isChecked = true
        reply.fmsl_user_name_input.setText("Ana")
        // The preview text follows the name field as it is typed, so it is checked before saving.
        assertTrue(reply.fmc_preview.text.toString().contains("Ana"))
        reply.bt_save.performClick()
        // Saving writes both switches as booleans and the name as a string under its own key.
        assertTrue(preferences.getBoolean("has_default_reply_message", false))
        assertTrue(preferences.getBoolean("use_bold_in_message", false))
        assertEquals("Ana", preferences.getString("has_user_name_reply_message", null))

        // The deal description screen follows the same pattern: the switch and the text, accents
        // included, are stored on save.
        settings.tap("default_deal_description")
        val description = launch(DealDescriptionConfigurationActivity::class.java, shadowOf(settings).nextStartedActivity)
        description.swPrintDefaultDesc.isChecked = true
        description.defaultDealDescriptionEdit.setText("Revisado na concessionária")
        description.btnSave.performClick()
        assertTrue(preferences.getBoolean("is_default_deal_description_configured", false))
        assertEquals("Revisado na concessionária", preferences.getString("default_deal_description_text", null))
    }

    @Test
    fun changingTheDealerStoresItAndTheMainScreenShowsItsStock() {
        val main = logInAndSync()
        val settings = openSettings(main)
        settings.tap("dealer_preference")
        // The dealer screen is started for a result, so its start is taken from the for-result
        // queue and its intent kept for receiveResult below.
        val started = shadowOf(settings).nextStartedActivityForResult
        val change = launch(ChangeDealerActivity::class.java, started.intent)
        // The dealer list loads asynchronously; both dealers must be listed before any search is
        // typed.
        waitUntil("the dealers") { change.dealersRecycler.adapter?.itemCount == 2 }
        // A query that matches no dealer must show tvNoResults.
        change.edtSearch.setText("zzz")
        waitUntil("the no-match hint") { change.tvNoResults.isShown }
        change.edtSearch.setText("Moema")
        // The matching query must leave one row and hide the hint again; both have to hold in the
        // same poll.
        waitUntil("the match") { change.dealersRecycler.adapter?.itemCount == 1 && !change.tvNoResults.isShown }
        // The recycler is measured and laid out at 480 by 800 so it binds a view holder for
        // position 0; without a layout, findViewHolderForAdapterPosition returns null and the !!
        // fails.
        change.dealersRecycler.measure(0, 0)
        change.dealersRecycler.layout(0, 0, 480, 800)
        change.dealersRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Picking a row stores dealer_id 1002 and finishes the screen with the dealer's name in
        // the result intent.
        waitUntil("the choice") { change.isFinishing }
        assertEquals(1002L, preferences.getLong("dealer_id", 0))
        val chosen = shadowOf(change).resultIntent
        assertEquals("Moema Motors", chosen.getStringExtra("dealer_name"))

        // The result is handed to settings with the original request intent; the dealer
        // preference's title then becomes the name followed by "selecionada".
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_OK, chosen)
        assertEquals("Moema Motors selecionada", settings.preferencesFragment.findPreference("dealer_preference").title)
        // After a dealer change, backing out of settings reports RESULT_OK to the main screen.
        settings.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
    }

    @Test
    fun sendReportsOffersTheFilesToAnEmailAppAndCleansUpOnReturn() {
        val settings = openSettings(logInAndSync())
        settings.tap("send_reports")
        var started: ShadowActivity.IntentForResult? = null
        // The report files are prepared off the main thread, so the for-result queue is polled for
        // a start with request code 119. Because each nextStartedActivityForResult call removes
        // the start it returns, the also block keeps the match.
        waitUntil("the e-mail chooser") { shadowOf(settings).nextStartedActivityForResult?.takeIf { it.requestCode == 119 }?.also { started = it } != null }
        // The started intent is a chooser whose EXTRA_INTENT holds the ACTION_SEND_MULTIPLE intent
        // with the attachments.
        val email = started!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        val files = email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Every attachment must be a content URI under the app's file provider authority, and one
        // of them must be the database file data.mdb.
        assertTrue(files.all { it.authority == "br.com.melrevia.android.apps.gardatra.fileprovider" })
        assertTrue(files.any { it.lastPathSegment == "data.mdb" })
        // The text dump is located by the last path segment of the .text attachment inside the
        // Logs external files directory, so its presence on disk can be checked.
        val dump = File(app.getExternalFilesDir("Logs"), files.first { it.lastPathSegment!!.endsWith(".text") }.lastPathSegment!!)
        assertTrue(dump.exists())

        // Returning RESULT_OK for request 119 starts the cleanup, which runs asynchronously, hence
        // the poll until the dump is gone.
        shadowOf(settings).receiveResult(started!!.intent, Activity.RESULT_OK, null)
        waitUntil("the report files cleaned up") { !dump.exists() }
    }

    @Test
    fun logoutAsksFirstThenClearsTheDataAndTheAccountKeepingTheEmail() {
        val settings = openSettings(logInAndSync())
        val accounts = AccountManager.get(app)
        // The first logout is answered with the negative button, so the account and the stored
        // dealers must both survive.
        settings.tap("logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling lets the dialog's click handler and any posted work run before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(1, accounts.getAccountsByType(ACCOUNT_TYPE).size)
        assertTrue(boxStore.boxFor(Dealer::class.java).count() > 0)

        // The second logout is confirmed with the positive button.
        settings.tap("logout")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = nextScreen(settings)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // The login screen starts in a new task that clears the old one, so back cannot return to
        // settings.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags)
        // Logout removes the account, empties the Dealer and Color boxes and drops dealer_id. It
        // keeps email, and the login screen launched from the same intent prefills that value.
        assertTrue(accounts.getAccountsByType(ACCOUNT_TYPE).isEmpty())
        assertEquals(0, boxStore.boxFor(Dealer::class.java).count())
        assertEquals(0, boxStore.boxFor(Color::class.java).count())
        assertFalse(preferences.contains("dealer_id"))
        assertEquals(EMAIL, preferences.getString("email", null))
        assertEquals(EMAIL, launch(LoginActivity::class.java, login).emailEdit.text.toString())
    }

    /**
     * Opens settings from the main screen's menu, which starts it for result with request code
     * 1234, and launches it from the recorded intent.
     */
    private fun openSettings(main: MainActivity): SettingsActivity {
        shadowOf(main).clickMenuItem(R.id.settingsItem)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(1234, started.requestCode)
        shadowOf(main).nextStartedActivity // the same start, also listed without its request code
        return launch(SettingsActivity::class.java, started.intent)
    }

    /**
     * SettingsActivity hosts a platform preference fragment, so it is looked up in contentLayout
     * through the platform fragmentManager, not the support one.
     */
    private val SettingsActivity.preferencesFragment get() = fragmentManager.findFragmentById(R.id.contentLayout) as SettingsFragment

    // a tap on the preference with that key
    private fun SettingsActivity.tap(key: String) {
        // Finds the list position of the preference with the given key in the screen's root
        // adapter and hands it to onItemClick, as a row click would; first throws if no preference
        // has the key.
        val screen = preferencesFragment.preferenceScreen
        val items = screen.rootAdapter
        screen.onItemClick(null, null, (0 until items.count).first { (items.getItem(it) as? Preference)?.key == key }, 0)
        // Idling runs the click handlers and anything they post before the caller checks the
        // result.
        ShadowLooper.idleMainLooper()
    }
}
