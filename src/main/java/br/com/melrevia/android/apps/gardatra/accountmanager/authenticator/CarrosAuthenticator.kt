/*
 * Implements the account authenticator for the "br.com.melrevia" account type. Adding an account
 * of that type returns an intent, which AccountManager starts to open the login screen. The intent
 * carries the response object so the login flow can report back. Removing an account is always
 * allowed, and feature checks always answer false. Every other operation returns null.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity

class CarrosAuthenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    /**
     * Returning true lets any account of this type be removed without further checks.
     */
    override fun getAccountRemovalAllowed(response: AccountAuthenticatorResponse, account: Account): Bundle? {
        val result = Bundle()
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true)
        return result
    }

    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?,
                            requiredFeatures: Array<String>?, options: Bundle?): Bundle? {
        // Any other account type gets an empty bundle instead of a login intent.
        if ("br.com.melrevia" != accountType)
            return Bundle.EMPTY

        val intent = Intent(context, LoginActivity::class.java)
        // The requested token type reaches LoginActivity under this key. The response lets the
        // activity hand the new account back to whoever asked for it.
        intent.putExtra("accesstoken_type", authTokenType)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?,
                             features: Array<String>?): Bundle? {
        val result = Bundle()
        // Every feature query answers false, whatever features are asked for.
        result.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
        return result
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
        return null
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?,
                                    options: Bundle?): Bundle? {
        return null
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?,
                              authTokenType: String?, options: Bundle?): Bundle? {
        return null
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        return null

    }

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?,
                                   authTokenType: String?, options: Bundle?): Bundle? {
        return null
    }
}
