/*
 * Interface that adds no members to Presenter<BaseView>; ResetPasswordPresenter implements it.
 */
package br.com.melrevia.android.apps.gardatra.ui.resetpassword

import app.deal.base.BaseView
import app.deal.base.Presenter

interface ResetPasswordView : Presenter<BaseView> {
}
