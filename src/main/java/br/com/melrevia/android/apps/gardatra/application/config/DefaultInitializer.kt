/*
 * Sets up the app's event bus when the initializer runs.
 */
package br.com.melrevia.android.apps.gardatra.application.config

import app.event.EventBusHelper

/**
 * Has no constructor arguments, so it can be built without any other bindings.
 */
class DefaultInitializer : Initializer {
    override fun initialize() {
        EventBusHelper.configureEventBus()
    }
}
