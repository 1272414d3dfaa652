/*
 * View contract for deal options. It receives colors, transmissions and fuels as lists, plus a
 * single SpotlightResult and a loading toggle.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.model.Transmission

interface DealOptionsView : BaseView {
    fun showColors(colors: List<Color>)

    fun showTransmissions(transmissions: List<Transmission>)

    fun showSpotlight(spotlight: SpotlightResult)

    fun showFuels(fuels: List<Fuel>)

    fun showLoading(show: Boolean)
}
