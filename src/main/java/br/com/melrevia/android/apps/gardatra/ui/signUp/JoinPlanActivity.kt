/*
 * Shows a sign-up web page inside a WebView and hides or shows a progress bar as the page loads.
 * setupWebView runs from onCreate, after super.onCreate, and starts the load once the WebView is
 * configured.
 */
package br.com.melrevia.android.apps.gardatra.ui.signUp

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.main.activity_join_plan.*

class JoinPlanActivity : BaseActivity() {

    private companion object {
        private const val URL = "https://www.dealerportal.example/portalrevenda/adesao.jsp?isApp=true"
    }

    override fun getLayoutId() = R.layout.activity_join_plan

    override fun initViews() {
        // Nothing to do here.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        web_sign_up.run {
            // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
            // handing the URL to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, progress: Int) {
                    // Progress runs from 0 to 100. The bar is hidden only at exactly 100, so any
                    // later partial load, for example at 40, shows it again.
                    if (progress == 100) {
                        pb_loading.visibility = View.GONE
                    } else {
                        pb_loading.visibility = View.VISIBLE
                    }
                }
            }
            loadUrl(URL)
        }
    }
}
