/*
 * Presenter for the trim step. Both calls first fetch a token, then query a local service on the
 * IO scheduler and deliver on the UI scheduler to the attached TrimView, with errors passed
 * through FlowableErrorsHandler and ending in onError. A search hands a SearchResult to
 * showSuggestions. A price lookup first reads the dealer to get its state, then hands PriceStats
 * to onPriceStatsLoaded. Subscriptions go into the shared disposables, so detaching the view
 * cancels requests in flight.
 */
package app.presenter.search

import app.core.main.base.shared.common.ui.trim.TrimView
import app.data.LocalPriceStatsService
import app.data.LocalSearchService
import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import app.repository.DealerRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Searches the trims of a segment's model year by text, then loads the chosen trim's price stats in the dealer's state
class SearchPresenterImpl(
    private val tokenRepository: TokenRepository,
    private val trimRepository: LocalSearchService,
    private val dealerRepository: DealerRepository,
    private val dealPriceRepository: LocalPriceStatsService,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<TrimView>(), SearchPresenter {

    override fun searchTrims(segment: Segment, year: Int, query: String) {
        // The token's value is ignored; it only has to arrive before the search runs. Loading is
        // switched off on the first item or on an error, but not on completion, so the indicator
        // goes off as soon as the result arrives.
        disposables.add(
            tokenRepository.getToken()
                .flatMap { trimRepository.searchSegment(segment, year, query) }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doOnEach { if (!it.isOnComplete) view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        // After compose the items are typed Any, as in
                        // LeadListPresenterImpl.calls, which is why the cast is needed.
                        view.showSuggestions(it as SearchResult)
                    },
                    view::onError
                )
        )
    }

    /**
     * The token is ignored, and the dealer's state together with trimId, modelYear and zeroKm keys
     * the lookup. Unlike the search, loading is switched off in doFinally.
     */
    override fun loadPriceStats(trimId: Long, modelYear: Int, zeroKm: Int) {
        disposables.add(
            tokenRepository.getToken()
                .flatMap { dealerRepository.getDealer() }
                .flatMap { dealPriceRepository.getPriceStats(it.state, trimId, modelYear, zeroKm) }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                    {
                        // The same Any-to-type cast as in searchTrims.
                        view.onPriceStatsLoaded(it as PriceStats)
                    },
                    view::onError
                )
        )
    }
}
