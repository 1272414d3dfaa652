/*
 * Starts Stetho with its default debugging setup, using the given context.
 */
package br.com.melrevia.android.apps.gardatra.application.config

import android.content.Context

import com.facebook.stetho.Stetho

class StethoInitializer(private val context: Context) : Initializer {
    override fun initialize() {
        // Needs a valid Context. The application context fits the app-wide lifetime best.
        Stetho.initializeWithDefaults(context)
    }
}
