/*
 * Presenter contract for the terms list, toggling loading and whether accepting is enabled.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import app.deal.base.Presenter

interface TermsListPresenter : Presenter<TermsListView> {
    fun setLoading(loading: Boolean)
    fun setAcceptEnabled(enabled: Boolean)
}
