/*
 * Drives the app's account flows end to end under Robolectric through the JobsHost base class:
 * screens are opened with launch, followed with nextScreen and follow, and asynchronous work is
 * awaited with waitUntil. The checks read the system AccountManager, BoxStore, SharedPreferences,
 * the started intents and the shadowed notifications. The job and push tests begin with
 * logInAndSync, so that the initial sync has run and the dealer is known before they start.
 */
package br.com.melrevia.android.apps.gardatra

import android.accounts.AccountManager
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.webkit.WebView
import br.com.melrevia.android.apps.gardatra.accountmanager.CryptoHelper
import br.com.melrevia.android.apps.gardatra.accountmanager.authenticator.CarrosAuthenticator
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.resetpassword.ResetPasswordActivity
import br.com.melrevia.android.apps.gardatra.ui.signUp.JoinPlanActivity
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity
import com.evernote.android.job.JobManager
import com.evernote.android.job.JobProxy
import com.evernote.android.job.util.JobCat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import kotlinx.android.synthetic.main.activity_login.btnEnter
import kotlinx.android.synthetic.main.activity_login.emailEdit
import kotlinx.android.synthetic.main.activity_login.layoutLoginPassword
import kotlinx.android.synthetic.main.activity_login.passwordEdit
import kotlinx.android.synthetic.main.activity_login.textViewForgotPassword
import kotlinx.android.synthetic.main.activity_login.textViewTryButton
import kotlinx.android.synthetic.main.activity_sync.btn_retry
import kotlinx.android.synthetic.main.activity_sync.errorLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** The account jobs from the start: log in, the system's account, the initial sync, the stock sync job, lead push. */
class AccountJobsTest : JobsHost() {

    @Test
    fun logInChecksTheFieldsAndKeepsTheAccount() {
        val login = launch(LoginActivity::class.java)
        login.btnEnter.performClick()
        // With both fields empty, the check stops at the password and puts its message on the
        // password layout.
        assertEquals("Informe a senha", login.layoutLoginPassword.error)

        login.emailEdit.setText(EMAIL)
        login.passwordEdit.setText("errada")
        login.btnEnter.performClick()
        // The server's refusal arrives asynchronously, so the test polls the screen's texts for
        // the message.
        waitUntil("the login error") { texts(login).any { "E-mail ou senha inválidos." in it } }

        // A successful login on the same screen leads on to the initial sync screen.
        assertEquals(SyncActivity::class.java.name, logIn(login).component!!.className)
        val accounts = AccountManager.get(app)
        val account = accounts.getAccountsByType(ACCOUNT_TYPE).single()
        assertEquals(EMAIL, account.name)
        // The account keeps the password encrypted, and it must decrypt back to the typed one.
        assertEquals(PASSWORD, CryptoHelper.decrypt(accounts.getPassword(account)))
        assertTrue(accounts.peekAuthToken(account, "authtoken")!!.isNotEmpty())
    }

    @Test
    fun theSystemsAddAccountAndTheLoginLinksOpenTheirPages() {
        // The system's add-account path adds nothing itself; it answers with an intent for
        // LoginActivity under KEY_INTENT.
        val answer = CarrosAuthenticator(app).addAccount(null, ACCOUNT_TYPE, null, null, null)!!
        val intent = answer.getParcelable<Intent>(AccountManager.KEY_INTENT)!!
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)

        val login = launch(LoginActivity::class.java, intent)
        login.textViewForgotPassword.performClick()
        val reset = launch(ResetPasswordActivity::class.java, nextScreen(login))
        val page = reset.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(page).lastLoadedUrl.contains("reset-credentials"))
        page.loadUrl("https://accounts.provider.example/reset?execution=done") // the page goes on to its result
        // Reaching 100 percent on a url other than the reset page must leave the screen showing
        // its error layout.
        shadowOf(page).webChromeClient!!.onProgressChanged(page, 100)
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.errorLayout).visibility)

        login.textViewTryButton.performClick()
        val join = launch(JoinPlanActivity::class.java, nextScreen(login))
        assertTrue(shadowOf(join.findViewById<WebView>(R.id.web_sign_up)).lastLoadedUrl.contains("adesao"))
    }

    @Test
    fun initialSyncFillsTheReferenceDataAndRetriesAFailedStep() {
        val sync = launch(SyncActivity::class.java, logIn())
        // A sync requested while the server is down must end on the error layout.
        whileServerDown {
            runRequestedSync()
            waitUntil("the sync error") { sync.errorLayout.isShown }
        }

        // the stored token and its refresh have expired meanwhile: the app logs in again
        boxStore.boxFor(Token::class.java).let { box -> box.put(box.all.single().apply { expiresDate = Date(0); refreshExpiresDate = Date(0) }) }
        // With both stored expiries past, the retry can only get through by logging in again with
        // the stored account.
        sync.btn_retry.performClick()
        runRequestedSync()
        assertEquals(MainActivity::class.java.name, nextScreen(sync).component!!.className)
        assertTrue(preferences.getBoolean("finished_initial_sync", false))
        // The colour table is checked for an exact count and the other tables only for content.
        assertEquals(6, boxStore.boxFor(Color::class.java).count())
        assertTrue(boxStore.boxFor(Dealer::class.java).count() > 0)
        assertTrue(boxStore.boxFor(Equipment::class.java).count() > 0)
        assertTrue(preferences.contains("master_user"))

        // from then on the splash opens the main screen (whose dashboard may go on to the pending terms)
        assertEquals(listOf("SplashActivity", "MainActivity"), follow().take(2))
    }

    @Test
    fun theStockSyncJobBringsTheServersDeals() {
        logInAndSync()
        // single() requires that logging in and syncing scheduled exactly one stock sync request.
        val request = JobManager.instance().getAllJobRequestsForTag("deals_sync_job_tag").single()
        // The deal box is emptied first, so any deals found afterwards were written by the job.
        boxStore.boxFor(Deal::class.java).removeAll()
        // The request is executed directly through JobProxy instead of waiting for the scheduler.
        JobProxy.Common(app, JobCat("test"), request.jobId).executeJobRequest(request, null)
        waitUntil("the synced deals") { boxStore.boxFor(Deal::class.java).count() > 0 }
    }

    @Test
    fun aLeadPushNotifiesAndOpensTheLeadsTab() {
        logInAndSync()
        // The dealer id is sent as the string "1001", and the receiver must store it as the long
        // 1001.
        val push = RemoteMessage.Builder("app").addData("lead", """{"syncType":"LEADS","dealerId":"1001"}""").build()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        preferences.edit().putBoolean("show_lead_notification", false).apply()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        // Idling the main looper runs any posted work, so the empty check cannot pass merely
        // because the work had not run yet.
        ShadowLooper.idleMainLooper()
        assertTrue(notifications.allNotifications.isEmpty())

        preferences.edit().putBoolean("show_lead_notification", true).apply()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        waitUntil("the notification") { notifications.allNotifications.isNotEmpty() }
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // the platform hands the tapped notification's broadcast to the receiver
        LeadNotificationReceiver().onReceive(app, tap)
        assertEquals(1001L, preferences.getLong("dealer_id", 0))
        assertEquals(listOf("SplashActivity", "MainActivity"), follow(nextScreen(app)).take(2))
        assertEquals(R.id.action_leads, shown[1].findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
        // The page request is consumed once the leads tab has been shown.
        assertFalse(preferences.contains("page_to_show"))

        // a push without the dealer's id still notifies, in general words
        app.getSystemService(NotificationManager::class.java).cancelAll()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
                .onMessageReceived(RemoteMessage.Builder("app").addData("lead", """{"syncType":"LEADS"}""").build())
        // Without a dealer id, the notification uses the generic new-leads text.
        assertEquals(app.getString(R.string.check_new_leads_arrived), shadowOf(notifications.allNotifications.single()).contentText)
    }
}
