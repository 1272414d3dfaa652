package br.com.melrevia.android.apps.gardatra.ui.login

import app.deal.base.Presenter

/**
 * Presenter contract for the login screen: restoring the saved email and logging in.
 */
interface LoginPresenter : Presenter<LoginView> {
    fun loadSavedEmail()
    fun login(email: String, password: String)
}
