/*
 * Backs a deal options form: it loads colors, transmissions and fuels for the view's choices,
 * updates a deal and sets or clears a deal's spotlight. Most calls first get a token, then switch
 * to the repository stream on ioScheduler and deliver results on uiScheduler. Every subscription
 * is added to the shared disposables from BasePresenter. Results and errors go to the attached
 * view. The two schedulers are constructor parameters with IO and main-thread defaults, so they
 * can be replaced.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import app.deal.base.BasePresenter
import app.deal.flow.DealFormView
import app.deal.flow.DealOptionsView
import app.network.errors.FlowableErrorsHandler
import app.repository.ColorRepository
import app.repository.CombinedRepository
import app.repository.DealRepository
import app.repository.FuelRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.model.Transmission
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddDealOptionsPresenter(
    private val tokenRepository: TokenRepository,
    private val colorRepository: ColorRepository,
    private val fuelRepository: FuelRepository,
    private val transmissionRepository: CombinedRepository,
    private val dealRepository: DealRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealOptionsView>(), DealFormView {

    /**
     * Unlike the other calls, this one sends the deal straight to the repository, with no token
     * step and no FlowableErrorsHandler. The success handler is empty, so the view only hears
     * about failures.
     */
    override fun updateDeal(deal: Deal, hasSpotlight: Boolean) {
        disposables.add(
            dealRepository.updateDeal(deal, hasSpotlight)
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(
                    { },
                    view::showError
                )
        )
    }

    /**
     * The token Single becomes a Flowable so flatMap can switch to the color stream. Colors are
     * requested only after a token is emitted. A token error skips the request and goes to
     * showError.
     */
    override fun getColors() {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { colorRepository.getAll() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        // Each emitted item is cast and shown, so a stream that emits several
                        // lists makes the view show each one in turn.
                        view.showColors(it as List<Color>)
                    },
                    view::showError
                )
        )
    }

    /**
     * This follows the same token-then-load chain as getColors, but takes transmissions from the
     * CombinedRepository.
     */
    override fun getTransmissions() {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { transmissionRepository.getAll() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showTransmissions(it as List<Transmission>)
                    },
                    view::showError
                )
        )
    }

    /**
     * The spotlight request waits for the token. The loading indicator covers the whole chain,
     * including the token fetch.
     */
    override fun setSpotlight(dealId: String, spotlight: Boolean) {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { dealRepository.getSpotlight(dealId, spotlight) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe {
                    // The indicator is shown when the chain is subscribed, before any network work
                    // starts.
                    view.showLoading(true)
                }
                .doOnTerminate {
                    // doOnTerminate runs on both completion and error, so the indicator is also
                    // hidden when the request fails.
                    view.showLoading(false)
                }
                .doOnComplete {
                    view.showLoading(false)
                }
                .subscribe(
                    {
                        view.showSpotlight(it as SpotlightResult)
                    },
                    view::showError
                )
        )
    }

    /**
     * This uses the same pattern as getColors, reading from fuelRepository.
     */
    override fun getFuels() {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap {
                    fuelRepository.getAll()
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showFuels(it as List<Fuel>)
                    },
                    view::showError
                )
        )
    }
}
