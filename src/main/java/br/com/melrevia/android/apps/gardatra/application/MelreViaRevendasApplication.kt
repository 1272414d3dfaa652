/*
 * Builds the dependency graph at startup and hands it out to services and adapters. onCreate first
 * reads an old preference and then builds the application component. That component injects this
 * object's BoxStore and initializer set, the presenter component is built on top of it, and then
 * each initializer runs. Both getters are usable only after onCreate has set the components.
 */
package br.com.melrevia.android.apps.gardatra.application

import android.app.Application
import android.content.Context
import android.preference.PreferenceManager
import app.di.AppComponent
import app.di.DaggerApplicationComponent
import app.di.PresentationComponent
import app.di.PresenterComponent
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.config.Initializer
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import io.objectbox.BoxStore
import javax.inject.Inject
import timber.log.Timber

class MelreViaRevendasApplication : Application() {

    lateinit var applicationComponent: AppComponent
    lateinit var presenterComponent: PresentationComponent

    @Inject
    lateinit var boxStore: BoxStore

    @Inject
    lateinit var applicationConfigs: Set<Initializer>

    private fun checkOldDatabase() {
        // Any failure while reading the preference is logged, and startup goes on.
        try {
            PreferenceManager.getDefaultSharedPreferences(this).getBoolean("price_status_force_login", true)
        } catch (e: Exception) {
            Timber.e("[checkOldDatabase]${e.localizedMessage}")
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // MultiDex is installed here, before onCreate, so classes from secondary dex files can
        // load.
        androidx.multidex.MultiDex.install(this)
    }

    fun getAppComponent(): AppComponent {
        return applicationComponent
    }

    fun getPresenterComponentAccess(): PresentationComponent {
        return presenterComponent
    }

    /**
     * Each call creates a new Tracker from the global_tracker XML with exception reporting on. The
     * lock makes concurrent calls run one at a time.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker {
        val analytics = GoogleAnalytics.getInstance(this)
        val tracker = analytics.newTracker(R.xml.global_tracker)
        tracker.enableExceptionReporting(true)
        return tracker
    }

    override fun onCreate() {
        super.onCreate()

        checkOldDatabase()

        applicationComponent = DaggerApplicationComponent.builder()
                .application(this).build()

        // Injection must come before the initializer loop, because applicationConfigs is lateinit
        // and is filled only here.
        applicationComponent.injectApplication(this)

        presenterComponent = PresenterComponent.builder()
                .applicationComponent(applicationComponent)
                .build()

        applicationConfigs.forEach {
            it.initialize()
        }
    }
}
