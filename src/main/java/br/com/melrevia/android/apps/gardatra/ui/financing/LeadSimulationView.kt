package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.LeadPdv

// The financing simulation's result screen: shows the dealer and the simulated lead
interface LeadSimulationView : BaseView {
    fun showResult(dealer: Dealer, leadPdv: LeadPdv)

    fun showLoading(show: Boolean)
}
