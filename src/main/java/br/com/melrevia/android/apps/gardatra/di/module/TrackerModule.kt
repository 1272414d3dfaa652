/*
 * Dagger module that builds one app-wide AnalyticsTracker around a Google Analytics tracker
 * configured from an XML resource.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.analytics.AnalyticsTracker
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TrackerModule {

    /**
     * Singleton scope makes this body run once per component, so every injection shares one
     * tracker.
     */
    @Provides
    @Singleton
    fun provideAnalyticsTracker(context: Context): AnalyticsTracker {
        val analytics: GoogleAnalytics = GoogleAnalytics.getInstance(context)
        // Tracker settings come from the global_tracker XML resource.
        val tracker: Tracker = analytics.newTracker(R.xml.global_tracker)

        return AnalyticsTracker(context, tracker)
    }
}
