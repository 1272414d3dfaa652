/*
 * Callbacks the splash presenter uses to pick the next screen.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import app.deal.base.BaseView

interface SplashView: BaseView {
    fun navigateAfterSync(finished: Boolean)

    fun openUpdateScreen()
}
