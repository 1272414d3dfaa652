/*
 * Checks which single screen the splash presenter opens, under Robolectric, with preferences and
 * remote config built by the app's DI modules. The recording view turns each view callback into a
 * word in shown. start() builds the presenter, runs it, drains the main looper and returns the one
 * word recorded. Each test sets preference flags or remote-config defaults before start() to pick
 * a branch.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import android.app.Application
import app.repository.ConfigurationRepositoryImpl
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The splash's three ways out, on the remote config as the DI modules set it up. */
// the Application class comes into the build with the screens; until then the platform one hosts
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class SplashPresenterTest {

    /**
     * The tests write flags here with commit(), so the values are stored before start() reads
     * them.
     */
    private val preferences = PreferencesModule().providePreferences(RuntimeEnvironment.getApplication())
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private val shown = mutableListOf<String>()

    /**
     * Each navigation becomes one word, so a test compares one string instead of mocking calls.
     */
    private val recordingView = object : SplashView {
        override fun navigateAfterSync(finished: Boolean) { shown += if (finished) "main" else "login" }
        override fun openUpdateScreen() { shown += "update" }
        override fun showError(throwable: Throwable) { shown += "error" }
    }

    @Before
    fun setUp() {
        // what Firebase's init provider does when the platform starts the app
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // as ApplicationModule.provideRemoteConfig builds it
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    private fun start(): String {
        val configuration = ConfigurationRepositoryImpl(DataSourceModule().provideRemoteConfigSource(remoteConfig))
        SplashPresenterImpl(preferences, configuration).apply { attachView(recordingView) }.start()
        // Runs the work queued on the main looper, so a callback posted there is recorded before
        // shown is read.
        ShadowLooper.idleMainLooper()
        // single() fails the test if the presenter navigated zero times or more than once.
        return shown.single()
    }

    @Test
    fun freshInstallGoesToLogin() {
        assertEquals("login", start())
    }

    @Test
    fun finishedSyncGoesToMainUnlessLoginWasAsked() {
        preferences.edit().putBoolean("finished_initial_sync", true).commit()
        assertEquals("main", start())

        // shown keeps earlier words within a test, so without clearing it the second single()
        // would see two entries.
        shown.clear()
        preferences.edit().putBoolean("send_to_login_after_refresh", true).commit()
        assertEquals("login", start())
    }

    @Test
    fun versionAbove178AsksForTheUpdate() {
        // With finished_initial_sync also true, the test expects the update screen to win over
        // main.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("android_app_version" to 179))
        preferences.edit().putBoolean("finished_initial_sync", true).commit()
        assertEquals("update", start())
    }
}
