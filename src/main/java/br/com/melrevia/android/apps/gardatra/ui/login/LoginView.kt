package br.com.melrevia.android.apps.gardatra.ui.login

import app.deal.base.BaseView

/**
 * Callbacks that let the presenter drive the login screen.
 */
interface LoginView : BaseView {
    fun setEmail(email: String)
    fun close()
    fun showLoading(show: Boolean)
}
