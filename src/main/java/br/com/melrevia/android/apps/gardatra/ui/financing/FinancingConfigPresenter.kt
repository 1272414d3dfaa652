package br.com.melrevia.android.apps.gardatra.ui.financing

import app.data.SecondarySyncDataType
import app.deal.base.BasePresenter

// Financing value step: hands the view how many model years back a deal may be financed (remote configuration)
class FinancingConfigPresenter(
    private val configurationRepository: SecondarySyncDataType
) : BasePresenter<SimulationView>(), DealsPresenter2 {

    override fun loadDeals() {
        view.showSimulationCount(configurationRepository.getConfiguration().maxYearsForFinancing)
    }
}
