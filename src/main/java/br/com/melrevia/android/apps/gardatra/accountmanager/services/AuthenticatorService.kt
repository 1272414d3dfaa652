/*
 * Exposes the account authenticator to the system by returning its binder from onBind. The
 * authenticator is built in onCreate, which Android calls before any bind, so the lateinit field
 * is set by then.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import br.com.melrevia.android.apps.gardatra.accountmanager.authenticator.CarrosAuthenticator

class AuthenticatorService : Service() {

    private lateinit var mAuthenticator: CarrosAuthenticator
    override fun onBind(intent: Intent?): IBinder? = mAuthenticator.iBinder


    override fun onCreate() {
        super.onCreate()
        mAuthenticator = CarrosAuthenticator(this)
    }

}
