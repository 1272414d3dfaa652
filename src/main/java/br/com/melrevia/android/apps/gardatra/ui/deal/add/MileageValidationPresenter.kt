/*
 * Checks a typed mileage against the configured minimum and tells the view whether it passes,
 * along with that minimum as text.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import app.data.SecondarySyncDataType
import app.deal.base.BasePresenter
import app.deal.flow.DealSearchResultView
import app.deal.flow.DealSearchView
import app.deal.ui.removeDots

class MileageValidationPresenter(
    private val configRepository: SecondarySyncDataType
) : BasePresenter<DealSearchResultView>(), DealSearchView {
    override fun setSearchQuery(mileageText: String) {
        // Dots are stripped before parsing, so "10.000" becomes 10000. A value equal to the
        // minimum fails.
        if (mileageText.isNotEmpty() &&
            mileageText.removeDots().toInt() <= configRepository.getConfiguration().minKilometerAllowed
        ) {
            view.showSearchResult(
                false,
                configRepository.getConfiguration().minKilometerAllowed.toString()
            )
        } else {
            // Empty text passes without being parsed.
            view.showSearchResult(
                true,
                configRepository.getConfiguration().minKilometerAllowed.toString()
            )
        }
    }
}
