/*
 * Loads dashboard data on an IO scheduler and delivers it to a DashboardView on the UI scheduler,
 * adding each subscription to disposables. Every remote load first obtains a token from
 * TokenRepository, then calls the matching repository. Stock stats and dealer stats turn the
 * view's loading flag on when subscribed and off when they finish or fail. Terms only trigger a
 * dialog when some are pending, and configuration is read synchronously.
 */
package br.com.melrevia.android.apps.gardatra.ui.dashboard

import app.data.SecondarySyncDataType
import app.repository.DashboardRepository
import app.repository.DealRepository
import app.repository.DealerTermsRepository
import app.repository.TokenRepository
import app.deal.base.BasePresenter
import br.com.melrevia.android.apps.gardatra.model.StockStats
import io.reactivex.schedulers.Schedulers
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Flowable
/**
 * The IO and main-thread schedulers are defaults, so callers may pass other schedulers.
 */
class DashboardPresenterImpl(
        private val tokenRepository: TokenRepository,
        private val dashboardRepository: DashboardRepository,
        private val dealRepository: DealRepository,
        private val termsRepository: DealerTermsRepository,
        private val configurationRepository: SecondarySyncDataType,
        private val ioScheduler: Scheduler = Schedulers.io(),
        private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DashboardView>(), DashboardPresenter {
    /**
     * Chains token, then deal list, then stock stats. A deal list that is empty is dropped by the
     * filter, so no stats request or showStockStats follows for it. Each non-empty list emitted
     * triggers one getStockStats call.
     */
    private fun buildStockStatsFlow(): Flowable<StockStats> = tokenRepository.getToken().toFlowable()
            .flatMap {
                dealRepository.listDeals()
            }
            //We only load stock stats if there are deals
            .filter { deals ->
                deals.isNotEmpty()
            }
            .flatMapSingle {
                dashboardRepository.getStockStats()
            }

    override fun loadStockStats() {
        // Loading is cleared on completion or error. If every deal list was empty, only completion
        // clears it, with no stats shown.
        disposables.add(buildStockStatsFlow()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    view.setStockStatsLoading(true)
                }
                .doOnComplete {
                    view.setStockStatsLoading(false)
                }.doOnError {
                    view.setStockStatsLoading(false)
                }
                .subscribe(view::showStockStats, view::onStockStatsError))
    }

    override fun getConfiguration() = configurationRepository.getConfiguration()

    override fun loadTerms(dealerId: Long) {
        // The terms dialog opens only when the pending terms list is not empty; an empty list
        // leaves the view untouched.
        disposables.add(tokenRepository.getToken().toFlowable()
                .flatMap {
                    termsRepository.getPendingTerms()
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe({ terms ->
                    if (terms.isNotEmpty()) {
                        view.showTermsDialog()
                    }
                }, { error ->

                }))
    }

    override fun getDealerStats(dealerId: Long) {
        // The token comes in as a Single here, so success and error each end the loading state
        // once before showDealerStats or onDealerStatsError runs.
        disposables.add(tokenRepository.getToken()
                .flatMap {
                    dashboardRepository.getDealerStats(dealerId)
                }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {
                    view.setDealerStatsLoading(true)
                }
                .doOnError {
                    view.setDealerStatsLoading(false)
                }
                .doOnSuccess {
                    view.setDealerStatsLoading(false)
                }
                .subscribe(view::showDealerStats, view::onDealerStatsError))
    }
}
