package br.com.melrevia.android.apps.gardatra

import org.junit.Assert.assertEquals
import org.junit.Test

/** On a fresh install the start reaches the login screen through the splash, with the real Application and components. */
class StartTest : AppHost() {

    @Test
    override fun start() {
        // Exactly these two, in this order; any further screen fails.
        assertEquals(listOf("SplashActivity", "LoginActivity"), follow())
    }
}
