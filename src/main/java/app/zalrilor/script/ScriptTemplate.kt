/*
 * Base for script templates: it reads an asset by the subclass's script name and lets the subclass
 * fill its placeholders. The result is then loaded into a JavaScript-enabled WebView. With a null
 * context, no asset is read and createWebView returns null.
 */
package app.zalrilor.script

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import br.com.melrevia.android.apps.gardatra.util.FileUtils

abstract class ScriptTemplate(private val context: Context?) {

    companion object

    /**
     * Returns null when the context is null. Otherwise it fills placeholders in the asset text, so
     * subclasses must supply both getScriptName and fillPlaceholders.
     */
    private fun readScript(): String? =
        context?.let { fillPlaceholders(FileUtils.readAssetText(context, getScriptName())) }

    abstract fun fillPlaceholders(zalriLorScript: String): String

    abstract fun getScriptName(): String

    @SuppressLint("SetJavaScriptEnabled")
    @Throws(Exception::class)
    fun createWebView(): WebView? {
        val content = readScript()
        return if (content != null) {
            return context?.let {
                val webview = WebView(context)
                webview.settings.javaScriptEnabled = true
                webview.settings.javaScriptCanOpenWindowsAutomatically = true
                // The content is loaded as UTF-8 HTML under a fixed base URL, which sets the page
                // origin for relative URLs.
                webview.loadDataWithBaseURL("https://channels.zalrilor.com.br", content, "text/html", "utf-8", null)
                webview
            }
        } else {
            null
        }
    }

    // Removes empty "${}" placeholders left in the script
    fun stripPlaceholders(zalriLorScript: String): String {
        // Removes only the exact text ${}. For example, a${}b becomes ab, while ${x} stays as it
        // is.
        return zalriLorScript.replace(Regex("\\$\\{\\}"), "")
    }
}
