/*
 * Callback that reports a selected value as a nullable string.
 */
package br.com.melrevia.android.apps.gardatra.ui.main

interface ValueCallback {
    fun onValueSelected(value: String?)
}
