package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.BaseView

interface SimulationView : BaseView {

    /**
     * Exibe a quantidade de simulações realizadas.
     */
    fun showSimulationCount(simulationCount: Int)
}
