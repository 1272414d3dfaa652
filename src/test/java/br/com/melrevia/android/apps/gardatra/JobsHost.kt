package br.com.melrevia.android.apps.gardatra

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.content.SyncResult
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity
import kotlinx.android.synthetic.main.activity_login.btnEnter
import kotlinx.android.synthetic.main.activity_login.emailEdit
import kotlinx.android.synthetic.main.activity_login.passwordEdit
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper

/**
 * Drives the app's jobs as a user runs them from the start: the app's screens, presenters and DI against the dealer
 * servers' stand-in, hosted as [AppHost] hosts the app. The job tests extend it.
 */
@RunWith(AppHost.Runner::class)
abstract class JobsHost {

    private val host = AppHost()

    protected val app get() = RuntimeEnvironment.getApplication()
    protected val boxStore get() = (app as MelreViaRevendasApplication).boxStore

    protected fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
            Robolectric.buildActivity(screen, intent).setup().get()

    // the app's background work posts back to the main looper; under qemu a first run of a code path takes long
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.nanoTime() + 300_000_000_000L
        while (System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitUntil("a screen after ${from.javaClass.simpleName}") { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    protected fun texts(activity: Activity) = host.visibleTexts(activity.window.decorView)

    protected fun logIn(login: LoginActivity = launch(LoginActivity::class.java)): Intent {
        login.emailEdit.setText(EMAIL)
        login.passwordEdit.setText(PASSWORD)
        login.btnEnter.performClick()
        return nextScreen(login)
    }

    // the sync manager's part: it runs the adapter of the manifest's sync service on the account's requested sync
    protected fun runRequestedSync() {
        val account = Account(EMAIL, ACCOUNT_TYPE)
        val status = ShadowContentResolver.getStatus(account, AUTHORITY)!!
        val service = Robolectric.buildService(MelreViaSyncService::class.java).create().get()
        service.melreviaSyncAdapter.onPerformSync(account, status.syncExtras, AUTHORITY, null, SyncResult())
    }

    protected fun logInAndSync(): MainActivity {
        val sync = launch(SyncActivity::class.java, logIn())
        runRequestedSync()
        return launch(MainActivity::class.java, nextScreen(sync))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppHost.startServer()

        const val EMAIL = "vendedor@melrevia.com.br"
        const val PASSWORD = "revenda123"
        const val ACCOUNT_TYPE = "br.com.melrevia"
        const val AUTHORITY = "br.com.melrevia.android.apps.gardatra"
    }
}
