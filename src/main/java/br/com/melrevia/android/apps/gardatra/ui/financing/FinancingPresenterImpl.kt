/*
 * Loads a financing simulation for a lead and shows it on a LeadSimulationView. Each request first
 * fetches a token. It then runs the dealer lookup and the simulation together, pairs their results
 * and hands the pair to the view. A loading indicator is switched on at subscription and off on
 * error or completion. The IO and main-thread schedulers are constructor parameters with defaults,
 * so callers such as tests can replace them.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import app.data.LocalFinancingService
import app.repository.DealerRepository
import app.repository.TokenRepository
import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

class FinancingPresenterImpl(private val tokenRepository: TokenRepository,
                             private val dealerRepository: DealerRepository,
                             private val financingRepository: LocalFinancingService,
                             private val ioScheduler: Scheduler = Schedulers.io(),
                             private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()) : BasePresenter<LeadSimulationView>(), FinancingPresenter {

    override fun getFinancingSimulation(dealerId: Long, leadPdv: LeadPdv, consent: Boolean) {
        // The subscription is kept in disposables. The token's value is never used; it only has to
        // arrive before the two requests start.
        disposables.add(
                tokenRepository.getToken()
                        .flatMap {
                            // zip waits for both Singles and terminates with the first error from
                            // either, so the view never gets a dealer without a simulation.
                            Single.zip(dealerRepository.getDealer(), financingRepository.getFinancingSimulation(dealerId, leadPdv, consent),
                                    BiFunction<Dealer, LeadPdv, Pair<Dealer, LeadPdv>> { dealer, lead -> toDealerLeadPair(dealer, lead) })
                        }
                        .toFlowable()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe { showLoading(it) }
                        .doOnError { onSimulationError(it) }
                        .doFinally { hideLoading() }
                        .compose(FlowableErrorsHandler())
                        .subscribe({ onSimulationLoaded(it as Pair<Dealer, LeadPdv>) }, view::showError)
        )
    }

    private fun toDealerLeadPair(dealer: Dealer, lead: LeadPdv) = Pair(dealer, lead)

    private fun onSimulationLoaded(dealerLead: Pair<Dealer, LeadPdv>) {
        view.showResult(dealerLead.first, dealerLead.second)
    }

    private fun showLoading(it: Subscription?) {
        view.showLoading(true)
    }

    private fun onSimulationError(throwable: Throwable) {
        view.showLoading(false)
    }

    private fun hideLoading() {
        view.showLoading(false)
    }
}
