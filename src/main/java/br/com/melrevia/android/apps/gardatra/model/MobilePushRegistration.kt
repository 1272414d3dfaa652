/*
 * Holds a nullable push registration token, device and email, alongside fixed platform and app
 * values.
 */
package br.com.melrevia.android.apps.gardatra.model

data class MobilePushRegistration(
        var registration: String?,
        var device: String?,
        var email: String?
) {
        val mobilePlatform: String = "ANDROID"
        val mobileApp: String = "GARDATRA"
}
