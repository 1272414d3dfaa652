/*
 * Presenter contract bound to DealPriceStatsView for checking prices, reading the maximum model
 * age, computing a position and updating a deal's status and position.
 */
package app.deal.flow

import android.widget.EditText
import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.DealPositionStatNew
import com.google.android.material.textfield.TextInputLayout

interface DealPriceView : Presenter<DealPriceStatsView> {
    /**
     * Takes the Android input widgets themselves rather than plain values, and source falls back
     * to PriceSource.FIPE when a caller omits it.
     */
    fun validatePrices(
        price: Float,
        priceLayout: TextInputLayout,
        vendorValue: EditText,
        zeroKm: Boolean,
        source: PriceSource = PriceSource.FIPE
    ): Boolean

    fun getMaxModelAge(): Int

    /**
     * The result is nullable, so callers must handle the case where no position is returned.
     */
    fun calculatePosition(stats: DealPositionProcessor, vendorValue: Float): DealPositionStatNew?

    fun updateDealStatus(dealId: Long, price: Int)

    fun updateDealPosition(dealId: Long, position: Int, source: Int)
}
