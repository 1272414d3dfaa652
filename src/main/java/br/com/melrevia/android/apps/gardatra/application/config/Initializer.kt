/*
 * Declares the one-method contract that every startup step in this package implements.
 */
package br.com.melrevia.android.apps.gardatra.application.config

interface Initializer {
    /**
     * Has no parameters or return value, so each implementation must capture what it needs when it
     * is constructed.
     */
    fun initialize()
}
