/*
 * Checks a dealer's entered price against percentage bands around a reference price, and loads
 * price statistics and market position for a vehicle. The band percentages are read from the
 * configuration on each call. validatePrices sets an error on the input when the price is above
 * the high band or below the low band, and only a value inside both reaches the softer
 * warning-range check. The two loaders share one pattern: get the token, then the dealer, then run
 * a repository query keyed by the dealer's state or city on the IO scheduler, delivering the
 * result to the view on the UI scheduler with a loading flag around it.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.content.Context
import android.widget.EditText

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.DealPositionStatNew
import br.com.melrevia.android.apps.gardatra.model.PriceStats

import com.google.android.material.textfield.TextInputLayout

import app.data.LocalPriceStatsService
import app.data.SecondarySyncDataType
import app.deal.base.BasePresenter
import app.deal.flow.DealPriceStatsView
import app.deal.flow.DealPriceView
import app.deal.flow.PriceSource
import app.deal.ui.getIntValue
import app.network.errors.FlowableErrorsHandler
import app.repository.DealPositionRepository
import app.repository.DealerRepository
import app.repository.TokenRepository

import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
class DealPricePresenter(
    private val context: Context,
    private val dealerRepository: DealerRepository,
    private val tokenRepository: TokenRepository,
    private val dealPriceRepository: LocalPriceStatsService,
    private val configurationRepository: SecondarySyncDataType,
    private val dealPositionRepository: DealPositionRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealPriceStatsView>(), DealPriceView {

    /**
     * True when the entered value exceeds price raised by percentagePriceHigh percent; with price
     * 50000 and 10, the limit is 55000, so 56000 is above and 55000 is not.
     */
    private fun isAboveHighPrice(price: Float, text: EditText) = (price + ((configurationRepository.getConfiguration().percentagePriceHigh.toFloat() / 100) * price)) < text.getIntValue()

    /**
     * True when the entered value is under price lowered by the down percentage for the zero-price
     * or normal case; with price 50000 and 20, the floor is 40000, so 39000 is below and 40000 is
     * not.
     */
    private fun isBelowLowPrice(price: Float, text: EditText, isZeroPrice: Boolean) = price - ((configurationRepository.getConfiguration().getPercentagePriceDown(isZeroPrice).toFloat() / 100) * price) > text.getIntValue()

    // Above the warning threshold but not above the high price limit
    private fun isInWarningRange(price: Float, text: EditText, isZeroPrice: Boolean): Boolean {
        val highPercentage = configurationRepository.getConfiguration().percentagePriceHigh.toFloat()
        val warningPercentage = configurationRepository.getConfiguration().getPercentagePriceWarning(isZeroPrice)

        // With price 50000, warning 5 and high 10, this gives 52500 and 55000, so 53000 falls in
        // the range while 52500 itself does not.
        val warningPrice = price + ((warningPercentage / 100f) * price)
        val highPrice = price + ((highPercentage / 100) * price)

        val value = text.getIntValue()
        return value > warningPrice && value <= highPrice
    }

    override fun calculatePosition(dealPositionProcessor: DealPositionProcessor, price: Float): DealPositionStatNew? {
        // Delegates to the processor; a null result passes straight through to the caller.
        return dealPositionProcessor.getPositionStats(price)
    }

    override fun getMaxModelAge(): Int {
        return configurationRepository.getConfiguration().rangeYearsFipeAllowed
    }

    override fun updateDealPosition(vehicleId: Long, year: Int, mileage: Int) {
        val token = tokenRepository.getToken()

        // The token's value is ignored and only gates the chain, and the dealer's state keys the
        // price-stats query; the subscription is kept in the inherited disposables.
        disposables.add(
            token.flatMap { dealerRepository.getDealer() }
                .flatMap { dealPriceRepository.getPriceStats(it.state, vehicleId, year, mileage) }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doOnComplete { view.showLoading(false) }
                .doOnError { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        // Each emitted item is cast to PriceStats before display.
                        view.showPriceStats(it as PriceStats)
                    },
                    view::showError
                )
        )
    }

    override fun updateDealStatus(vehicleId: Long, year: Int) {
        val token = tokenRepository.getToken()

        // Same chain as updateDealPosition, but keyed by the dealer's city, toggled with
        // setLoading, and emitting the DealPositionProcessor type that calculatePosition takes.
        disposables.add(
            token.flatMap { dealerRepository.getDealer() }
                .flatMap { dealPositionRepository.getDealPosition(it.city, vehicleId, year) }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.setLoading(true) }
                .doOnComplete { view.setLoading(false) }
                .doOnError { view.setLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showPosition(it as DealPositionProcessor)
                    },
                    view::showError
                )
        )
    }

    /**
     * Returns false and sets an error on priceInput when the value breaks either band, picking the
     * message by zero-price first, then FIPE source, then mean price.
     */
    override fun validatePrices(price: Float, priceInput: TextInputLayout, priceEdit: EditText, isZeroPrice: Boolean, usedTypePrice: PriceSource): Boolean {
        val isPriceValid = if (isAboveHighPrice(price, priceEdit)) {
            priceInput.error = when {
                isZeroPrice -> context.getString(R.string.higher_price_zero_warning)
                usedTypePrice == PriceSource.FIPE -> context.getString(R.string.higher_fipe_price_warning)
                else -> context.getString(R.string.higher_mean_price_warning)
            }

            false
        } else if (isBelowLowPrice(price, priceEdit, isZeroPrice)) {
            // The same down percentage used by the floor check is passed to the message as a
            // format argument.
            val percentage = configurationRepository.getConfiguration().getPercentagePriceDown(isZeroPrice)
            priceInput.error = when {
                isZeroPrice -> context.getString(R.string.lower_price_zero_warning, percentage)
                usedTypePrice == PriceSource.FIPE -> context.getString(R.string.lower_fipe_price_warning, percentage)
                else -> context.getString(R.string.lower_mean_price_warning, percentage)
            }

            false
        } else {
            // A warning-range value still counts as valid; no error is set and the view is only
            // told the mode and warning percentage.
            if (isInWarningRange(price, priceEdit, isZeroPrice)) {
                view.showPriceMode(isZeroPrice, usedTypePrice, configurationRepository.getConfiguration().getPercentagePriceWarning(isZeroPrice))
            }

            true
        }

        return isPriceValid
    }
}
