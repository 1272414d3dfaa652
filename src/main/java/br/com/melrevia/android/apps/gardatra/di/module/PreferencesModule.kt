/*
 * Exposes the default SharedPreferences for the injected Context as one instance, which
 * NetworkModule passes into LastUpdateInterceptor.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PreferencesModule {
    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
