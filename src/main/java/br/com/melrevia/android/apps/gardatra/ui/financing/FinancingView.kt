/*
 * Interface adding empty-state and text-message callbacks on top of Presenter.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.Presenter

interface FinancingView : Presenter<DealsView>  {

    fun showEmptyState()

    fun showMessage(message: String)
}
