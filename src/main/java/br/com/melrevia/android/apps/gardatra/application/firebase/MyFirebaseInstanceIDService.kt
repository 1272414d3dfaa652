/*
 * Firebase messaging service that declares three fields marked for injection: the push
 * registration service, the AccountManager and the SharedPreferences.
 */
package br.com.melrevia.android.apps.gardatra.application.firebase

import android.accounts.AccountManager
import android.content.SharedPreferences

import app.data.LocalPushRegistrationService

import com.google.firebase.messaging.FirebaseMessagingService

import javax.inject.Inject

class MyFirebaseInstanceIDService : FirebaseMessagingService() {
    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var registrationRepository: LocalPushRegistrationService

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences
}
