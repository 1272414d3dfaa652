/*
 * Gives the refresh spinner three app colors to cycle through while refreshing: primary, accent,
 * then green.
 */
package app.deal.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import br.com.melrevia.android.apps.gardatra.R

fun SwipeRefreshLayout.applyColorScheme() {
    this.setColorSchemeResources(
        R.color.colorPrimary,
        R.color.colorAccent,
        R.color.green
    )
}
