package br.com.melrevia.android.apps.gardatra

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dealerserver.DealerServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The start (README): Robolectric hosts the app as the platform would — it creates the Application from the manifest and
 * launches the LAUNCHER activity. This host starts the dealer servers' stand-in first and points the app at it, follows
 * the activities the app starts and prints each screen's visible texts. Run: `mvn test -Dtest=AppHost`.
 */
@RunWith(AppHost.Runner::class)
open class AppHost {

    /**
     * As the platform does, the manifest's content providers (Firebase's init provider) start before the Application,
     * and the app starts in a new process: no default EventBus, Dexter permission request nor FileProvider roots left by an
     * earlier test in the same sandbox.
     */
    class Runner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
            // Static singletons survive between tests in one sandbox, so each one is reset before
            // the test loads the app.
            sandbox.robolectricClassLoader.loadClass("org.greenrobot.eventbus.EventBus").getDeclaredField("defaultInstance")
                .apply { isAccessible = true }.set(null, null)
            sandbox.robolectricClassLoader.loadClass("com.karumi.dexter.Dexter").getDeclaredField("instance")
                .apply { isAccessible = true }.set(null, null)
            (sandbox.robolectricClassLoader.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache")
                .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            // Robolectric may wrap the test environment in a proxy; the real
            // AndroidTestEnvironment is then one of the handler's fields.
            var environment: Any = (sandbox as AndroidSandbox).testEnvironment
            if (Proxy.isProxyClass(environment.javaClass)) {
                val handler = Proxy.getInvocationHandler(environment)
                environment = handler.javaClass.declaredFields.map { it.isAccessible = true; it.get(handler) }
                    .first { it?.javaClass?.name?.endsWith("AndroidTestEnvironment") == true }!!
            }
            // This must be set before super.beforeTest, which creates the Application, so the
            // providers start first.
            environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
            super.beforeTest(sandbox, method, bootstrappedMethod)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = DealerServer.start()
            // Set once per class, before any test creates the Application.
            System.setProperty("melrevia.server", server.url())
        }

        lateinit var server: DealerServer
    }

    @Test
    open fun start() {
        follow()
    }

    /** The screens [follow] went through. */
    val shown = mutableListOf<Activity>()

    /** Launches the app and follows it from screen to screen until one waits for the user; returns their names. */
    fun follow(start: Intent? = null): List<String> {
        val app = RuntimeEnvironment.getApplication()
        // Without a start intent, the follow begins at the manifest's launcher activity.
        var intent = start ?: app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = mutableListOf<String>()
        // The loop ends at the first screen that starts nothing within the wait in nextStarted.
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screen, intent).setup().get()
            shown += activity
            screens += screen.simpleName
            intent = nextStarted(activity)
            println("== ${screen.simpleName}: ${activity.title}")
            visibleTexts(activity.window.decorView).forEach { println("   $it") }
        }
        return screens
    }

    // the activity the screen starts, given the app's background work a few seconds to post back
    private fun nextStarted(activity: Activity): Intent? {
        // 100 rounds of 100 ms each give about 10 s for background work to start the next screen.
        repeat(100) {
            ShadowLooper.idleMainLooper()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    fun visibleTexts(view: View): List<String> = when {
        // A hidden view hides all of its children too.
        !view.isShown -> emptyList()
        // An empty field prints its hint in brackets, for example "[hint]", so blank inputs still
        // show up.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
