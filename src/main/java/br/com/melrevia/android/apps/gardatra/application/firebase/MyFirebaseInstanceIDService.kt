package br.com.melrevia.android.apps.gardatra.application.firebase

import android.accounts.AccountManager
import android.content.SharedPreferences

import app.data.LocalPushRegistrationService

import com.google.firebase.iid.n

import javax.inject.Inject

class MyFirebaseInstanceIDService : n() {
    @Inject
    lateinit var registrationRepository: LocalPushRegistrationService

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences
}
