/*
 * Web view client that ResetPasswordActivity uses to block one page.
 */
package br.com.melrevia.android.apps.gardatra.ui.resetpassword

import android.webkit.WebView
import android.webkit.WebViewClient

class ResetPasswordWebViewClient : WebViewClient() {

    // Keeps the web view from loading the authenticate page
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true cancels the load when the URL contains the authenticate address. A null
        // URL becomes empty and loads normally.
        return ((url ?: "").contains(AUTHENTICATE_URL))
    }

    private companion object {
        const val AUTHENTICATE_URL = "https://accounts.provider.example/auth/realms/main/login-actions/authenticate"
    }

}
