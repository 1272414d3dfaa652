/*
 * Presenter contract whose start begins the splash flow.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import app.deal.base.Presenter

interface SplashPresenter: Presenter<SplashView> {

    fun start()

}
