/*
 * Provider enum whose one constant has a providerName equal to its constant name.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class Provider(val providerName: String) {
    MELREVIA("MELREVIA")
}
