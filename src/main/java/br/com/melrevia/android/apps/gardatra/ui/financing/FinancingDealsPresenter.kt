/*
 * Both methods first fetch the token and request deals from the repository only once it arrives,
 * so a failing token call reaches showError without any deal request. Work runs on the io
 * scheduler and results come back on the UI scheduler, with the loader shown from subscription
 * until the stream completes, fails or is disposed. Results are cast to List<Deal> and passed to
 * the view as a mutable copy.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import app.repository.DealRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Deal
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Financing deal selection: lists the stock's deals open to financing (showEmptyState) or those matching a search (showMessage)
class FinancingDealsPresenter(
    private val tokenRepository: TokenRepository,
    private val dealRepository: DealRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<DealsView>(), FinancingView {

    /**
     * Lists deals with onlyFinancing set, so only those open to financing reach
     * showRecommendedDeals.
     */
    override fun showEmptyState() {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { dealRepository.listDeals(onlyFinancing = true) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showRecommendedDeals((it as List<Deal>).toMutableList())
                    },
                    view::showError
                )
        )
    }

    /**
     * Searches by the given text with financed set; a new search does not cancel one still
     * running, and each result reaches showSearchResults as it arrives.
     */
    override fun showMessage(message: String) {
        disposables.add(
            tokenRepository.getToken()
                .toFlowable()
                .flatMap { dealRepository.getDealsByName(message, financed = true) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        view.showSearchResults((it as List<Deal>).toMutableList())
                    },
                    view::showError
                )
        )
    }
}
