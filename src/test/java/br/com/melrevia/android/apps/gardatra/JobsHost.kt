package br.com.melrevia.android.apps.gardatra

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SyncResult
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import dealerserver.DealerServer
import kotlinx.android.synthetic.main.activity_login.btnEnter
import kotlinx.android.synthetic.main.activity_login.emailEdit
import kotlinx.android.synthetic.main.activity_login.passwordEdit
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLooper
import java.net.URI

/**
 * Drives the app's jobs as a user runs them from the start: the app's screens, presenters and DI against the dealer
 * servers' stand-in, hosted as [AppHost] hosts the app. The job tests extend it.
 */
@RunWith(AppHost.Runner::class)
abstract class JobsHost {

    /**
     * One AppHost per test instance, so [shown] only holds this test's screens.
     */
    private val host = AppHost()

    /** Follows the app from [start] (the launcher) as the start host does; returns the screens' names. */
    protected fun follow(start: Intent? = null) = host.follow(start)

    /** The screens [follow] went through. */
    protected val shown get() = host.shown

    // each job starts from the stand-in's starting data, whatever the jobs before it changed there
    @Before
    fun restartServer() = whileServerDown(keepSessions = false) {}

    /** Runs [block] with the stand-in down (a failed call's case), then starts it again on its port from its starting data, its sessions kept unless told. */
    protected fun <T> whileServerDown(keepSessions: Boolean = true, block: () -> T): T {
        val before = server
        val port = URI(before.url()).port
        before.stop()
        try {
            return block()
        } finally {
            server = DealerServer.start(port).also { if (keepSessions) it.keepSessions(before) }
        }
    }

    protected val app get() = RuntimeEnvironment.getApplication()
    protected val boxStore get() = (app as MelreViaRevendasApplication).boxStore
    protected val preferences get() = (app as MelreViaRevendasApplication).applicationComponent.sharedPreferences()

    protected fun <T : Activity> launch(screen: Class<T>, intent: Intent = Intent(app, screen)): T =
            Robolectric.buildActivity(screen, intent).setup().get()

    // the app's background work posts back to the main looper; under qemu a first run of a code path takes long
    protected fun waitUntil(what: String, condition: () -> Boolean) {
        // 300 s (300_000_000_000 ns).
        val deadline = System.nanoTime() + 300_000_000_000L
        while (System.nanoTime() < deadline) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    protected fun nextScreen(from: Context): Intent {
        var next: Intent? = null
        // A non-activity context, such as the broadcast receiver's app, starts screens through the
        // application's shadow.
        val shadow = if (from is Activity) shadowOf(from) else shadowOf(app)
        // nextStartedActivity consumes the intent, so it is captured on the poll that finds it.
        waitUntil("a screen after ${from.javaClass.simpleName}") { shadow.nextStartedActivity?.also { next = it } != null }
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
        // Fails here if the login never requested a sync for the account.
        val status = ShadowContentResolver.getStatus(account, AUTHORITY)!!
        val service = Robolectric.buildService(MelreViaSyncService::class.java).create().get()
        service.melreviaSyncAdapter.onPerformSync(account, status.syncExtras, AUTHORITY, null, SyncResult())
    }

    /** The main screen [logInAndSync] opened, for the tests that take it through another screen and back. */
    protected lateinit var mainScreen: ActivityController<MainActivity>

    protected fun logInAndSync(): MainActivity {
        val sync = launch(SyncActivity::class.java, logIn())
        runRequestedSync()
        val main = nextScreen(sync)
        // the dealer's master user would send the dashboard on to the pending terms: the tests that want them ask for them
        preferences.edit().putString("master_user", NOT_MASTER).apply()
        mainScreen = Robolectric.buildActivity(MainActivity::class.java, main).setup()
        return mainScreen.get()
    }

    protected fun <T : View> Activity.view(id: Int): T = findViewById(id)
    protected fun <T : View> androidx.fragment.app.Fragment.view(id: Int): T = requireView().findViewById(id)

    // the calls tab shows once the storage permission's check calls back: until then the tab before it stays
    protected fun MainActivity.openTab(item: Int): androidx.fragment.app.Fragment {
        val before = supportFragmentManager.findFragmentById(R.id.contentLayout)
        view<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
        var tab: androidx.fragment.app.Fragment? = null
        // Waits for a resumed fragment other than the one shown before the switch.
        waitUntil("the tab") { supportFragmentManager.findFragmentById(R.id.contentLayout)?.takeIf { it.isResumed && it !== before }?.also { tab = it } != null }
        return tab!!
    }

    protected fun RecyclerView.rowAt(position: Int): View {
        // Until it is measured and laid out, the list has no rows. A 480×1600 frame lays out the
        // first rows; a position below the frame has no holder and fails the !!.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 1600)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = AppHost.startServer()

        var server: DealerServer
            get() = AppHost.server
            set(value) { AppHost.server = value }

        const val EMAIL = "vendedor@melrevia.com.br"
        const val PASSWORD = "revenda123"
        const val ACCOUNT_TYPE = "br.com.melrevia"
        const val AUTHORITY = "br.com.melrevia.android.apps.gardatra"
        const val NOT_MASTER = """{"dealerMasterUser":false,"groupMasterUser":false}"""
    }
}
