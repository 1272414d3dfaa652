package app.deal.flow

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Deal

interface DealFormView : Presenter<DealOptionsView> {
    fun showPlate(plate: String, fipe: Boolean)

    fun showLoading()

    fun getColors()

    fun getTransmissions()

    fun showDeal(deal: Deal, factory: Boolean)
}
