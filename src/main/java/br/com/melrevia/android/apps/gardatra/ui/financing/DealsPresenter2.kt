package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.Presenter

interface DealsPresenter2 : Presenter<SimulationView> {

    /**
     * Carrega ofertas e apresenta na tela.
     */
    fun loadDeals()
}
