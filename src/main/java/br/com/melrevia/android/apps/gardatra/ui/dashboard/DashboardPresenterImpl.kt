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
class DashboardPresenterImpl(
        private val tokenRepository: TokenRepository,
        private val dashboardRepository: DashboardRepository,
        private val dealRepository: DealRepository,
        private val termsRepository: DealerTermsRepository,
        private val configurationRepository: SecondarySyncDataType,
        private val ioScheduler: Scheduler = Schedulers.io(),
        private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DashboardView>(), DashboardPresenter {
    private fun buildStockStatsFlow(): Flowable<StockStats> = tokenRepository.getToken().x()
            .t {
                dealRepository.list()
            }
            //We only load stock stats if there are deals
            .s { deals ->
                deals.isNotEmpty()
            }
            .x {
                dashboardRepository.getStockStats()
            }

    override fun loadStockStats() {
        disposables.b(buildStockStatsFlow()
                .T(ioScheduler)
                .D(uiScheduler)
                .n {
                    view.setStockStatsLoading(true)
                }
                .k {
                    view.setStockStatsLoading(false)
                }.o {
                    view.setStockStatsLoading(false)
                }
                .O(view::showStockStats, view::onStockStatsError))
    }

    override fun getConfiguration() = configurationRepository.getConfiguration()

    override fun loadTerms(dealerId: Long) {
        disposables.b(tokenRepository.getToken().x()
                .t {
                    termsRepository.getPendingTerms()
                }
                .T(ioScheduler)
                .D(uiScheduler)
                .O({ terms ->
                    if (terms.isNotEmpty()) {
                        view.showTermsDialog()
                    }
                }, { error ->

                }))
    }

    override fun getDealerStats(dealerId: Long) {
        disposables.b(tokenRepository.getToken()
                .l {
                    dashboardRepository.getDealerStats(dealerId)
                }
                .v(ioScheduler)
                .p(uiScheduler)
                .h {
                    view.setDealerStatsLoading(true)
                }
                .g {
                    view.setDealerStatsLoading(false)
                }
                .i {
                    view.setDealerStatsLoading(false)
                }
                .t(view::showDealerStats, view::onDealerStatsError))
    }
}
