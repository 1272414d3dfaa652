package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.LeadPdv

/**
 * Obtém a simulação de financiamento e o dealer do repositório, gera a dupla (Dealer, LeadPdv) e a
 * passa para a view.
 */
interface FinancingPresenter : Presenter<LeadSimulationView> {

    fun getFinancingSimulation(dealerId: Long, leadPdv: LeadPdv, consent: Boolean)
}
