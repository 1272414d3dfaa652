/*
 * Fetches price statistics for a deal and hands them to the attached view. The token request
 * starts the chain, then the dealer is fetched. The dealer's state, the deal id and both years go
 * to the price stats lookup. Work is subscribed on the io scheduler and observed on the UI
 * scheduler. The subscription is kept in the inherited disposables.
 */
package app.presenter.dealer

import app.data.LocalPriceStatsService
import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import app.repository.DealerRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DealPriceStatsPresenterImpl(
    private val tokenRepository: TokenRepository,
    private val dealerRepository: DealerRepository,
    private val dealPriceRepository: LocalPriceStatsService,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealPriceStatsView>(), DealPriceStatsPresenter {

    override fun loadPriceStats(dealId: Long, modelYear: Int, manufacturingYear: Int) {
        disposables.add(tokenRepository.getToken()
            .flatMap {
                dealerRepository.getDealer()
            }.flatMap {
                dealPriceRepository.getPriceStats(it.state, dealId, modelYear, manufacturingYear)
            }
            .toFlowable()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                view.showLoading(true)
            }
            .doOnError {
                view.showLoading(false)
            }
            .doFinally {
                view.showLoading(false)
            }
            .compose(FlowableErrorsHandler())
            .subscribe({
                view.showPriceStats(it as PriceStats)
            }, view::showError))
    }
}
