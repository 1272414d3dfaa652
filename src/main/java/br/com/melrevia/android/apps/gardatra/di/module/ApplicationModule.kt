/*
 * Dagger module that supplies application-wide singletons: the application as the Context, two
 * RxJava schedulers told apart by @Named qualifiers, and a Remote Config instance with XML
 * defaults. Consumers must ask for the schedulers by their qualifier, because both provide the
 * same Scheduler type.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class ApplicationModule {

    @Provides @Singleton fun provideContext(application: MelreViaRevendasApplication): Context {
        return application
    }

    @Provides @Singleton @Named("io") fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Provides @Singleton @Named("main") fun provideMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    @Provides @Singleton fun provideRemoteConfig(): FirebaseRemoteConfig {
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // An empty builder keeps the library's default settings.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        // Both calls are asynchronous and are not awaited, so the instance is returned before the
        // settings and defaults are certain to be applied.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return firebaseRemoteConfig
    }
}
