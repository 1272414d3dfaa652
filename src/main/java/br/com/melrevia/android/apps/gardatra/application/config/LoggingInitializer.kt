/*
 * Picks one Timber logging tree, based on the debug flag, and plants it. In debug builds the tree
 * writes to Logcat. Otherwise FileLogTree receives the context, the preferences and the
 * configuration repository.
 */
package br.com.melrevia.android.apps.gardatra.application.config

import android.content.Context
import android.content.SharedPreferences

import app.data.SecondarySyncDataType

import br.com.melrevia.android.apps.gardatra.util.FileLogTree
import timber.log.Timber

class LoggingInitializer(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val configurationRepository: SecondarySyncDataType,
    private val debug: Boolean
) : Initializer {
    override fun initialize() {
        // With debug = false, as ConfigModule passes, the else branch always builds FileLogTree.
        val tag = if (debug) {
            Timber.DebugTree()
        } else {
            FileLogTree(context, sharedPreferences, configurationRepository)
        }

        // Timber keeps every planted tree, so calling initialize twice sends each log line to two
        // trees.
        Timber.plant(tag)
    }
}
