/*
 * Shows the password reset page in a web view and tracks its loading. onCreate calls
 * loadResetPage, which sets up the clients and starts the load, and initViews does nothing. The
 * progress bar stays up until a page reaches full progress. When a finished page has an original
 * URL containing "execution", errorLayout replaces the web view.
 */
package br.com.melrevia.android.apps.gardatra.ui.resetpassword

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.deal.base.BaseActivity
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R

class ResetPasswordActivity : BaseActivity() {

    private companion object {
        const val RESET_URL = "https://accounts.provider.example/auth/realms/main/login-actions/reset-credentials"
    }

    override fun getLayoutId() = R.layout.activity_reset_password

    override fun initViews() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadResetPage() {
        // This client stops navigation to the authenticate page.
        val webViewClient = ResetPasswordWebViewClient()

        findViewById<WebView>(ViewIds.webView).webViewClient = webViewClient
        findViewById<WebView>(ViewIds.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(ViewIds.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(ViewIds.webView).webChromeClient = object : WebChromeClient() {
            // This is called many times during a load. Any value below 100 shows the progress bar
            // again, so each new page load brings it back.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
                    // A null view or a null original URL becomes empty, and the next check treats
                    // that as no match.
                    val originUrl = (view?.originalUrl ?: "")
                    // A loaded page whose URL carries an "execution" step swaps the web view for the result layout
                    if (originUrl.isNotEmpty() && originUrl.contains("execution")) {
                        findViewById<WebView>(ViewIds.webView).visibility = View.GONE
                        findViewById<ConstraintLayout>(ViewIds.errorLayout).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.VISIBLE
                }
            }
        }
        // The load starts last, after both clients are set, so its progress reaches the chrome
        // client.
        findViewById<WebView>(ViewIds.webView).loadUrl(RESET_URL)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadResetPage()
    }
}
