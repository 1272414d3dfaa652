/*
 * Collects the app's startup steps into one Set<Initializer> multibinding through @IntoSet. The
 * set holds four entries: the default step, the job step, the Stetho step and the logging step.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import android.content.SharedPreferences

import app.data.SecondarySyncDataType

import br.com.melrevia.android.apps.gardatra.application.config.DefaultInitializer
import br.com.melrevia.android.apps.gardatra.application.config.Initializer
import br.com.melrevia.android.apps.gardatra.application.config.JobInitializer
import br.com.melrevia.android.apps.gardatra.application.config.LoggingInitializer
import br.com.melrevia.android.apps.gardatra.application.config.StethoInitializer

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
class ConfigModule {

    @Provides @Singleton @IntoSet
    fun provideDefaultInitializer(): Initializer {
        return DefaultInitializer()
    }

    @Provides @Singleton @IntoSet
    fun provideJobInitializer(context: Context): Initializer {
        return JobInitializer(context)
    }

    @Provides @Singleton @IntoSet
    fun provideStethoInitializer(context: Context): Initializer =
        StethoInitializer(context)

    /**
     * The context, the preferences and the repository are taken from the graph and passed on
     * unchanged.
     */
    @Provides @Singleton @IntoSet
    fun provideLoggingInitializer(
        context: Context,
        sharedPreferences: SharedPreferences,
        configurationRepository: SecondarySyncDataType
    ): Initializer {
        // Because debug is hard-coded to false, this binding always produces the FileLogTree path.
        return LoggingInitializer(context, sharedPreferences, configurationRepository, false)
    }
}
