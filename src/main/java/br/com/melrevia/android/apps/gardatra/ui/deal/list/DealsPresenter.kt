/*
 * Drives the deal list screen: each action fetches a token, calls the deal repository on
 * ioScheduler, delivers on uiScheduler and hands results or errors to the view, with every
 * subscription added to disposables. The sync_force_update preference decides whether listing and
 * syncing force a sync, and it is removed whenever a sync stream ends or is disposed. Searching
 * also restarts a count query that sets the view's page.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.list

import android.content.SharedPreferences
import app.deal.base.BasePresenter
import app.deal.flow.DealListView
import app.deal.flow.DealSyncView
import app.network.errors.FlowableErrorsHandler
import app.repository.DealRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.Token
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Publisher
import org.reactivestreams.Subscription

class DealsPresenter(
        private val dealRepository: DealRepository,
        private val tokenRepository: TokenRepository,
        private val sharedPreferences: SharedPreferences,
        private val ioScheduler: Scheduler = Schedulers.io(),
        private val uiScheduler: Scheduler = AndroidSchedulers.mainThread())
    : BasePresenter<DealListView>(), DealSyncView {

    /**
     * The token itself is not used, because listDeals reads the force flag instead. forceUpdate
     * reaches the view only as the second argument of showDeals, and clearDeals runs after
     * completion or error.
     */
    override fun getDeals(forceUpdate: Boolean) {
        disposables.add(tokenRepository
                .getToken()
                .toFlowable()
                .flatMap(fetchDealsPageToken())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe(this::onLoadStarted)
                .doAfterTerminate(this::onLoadTerminated)
                .compose(FlowableErrorsHandler())
                .subscribe({ showLoadedDeals(forceUpdate)(it as List<Deal>) }, {
                    view.showError(it)
                }))
    }

    /**
     * Every emitted result list restarts loadDeals before the list is shown with true as the
     * second argument.
     */
    override fun searchDeals(text: String) {
        disposables.add(tokenRepository
                .getToken()
                .toFlowable()
                .flatMap(searchDealsByText(text))
                .map(refreshAndPassDeals())
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe(this::showDeals, { view.showError(it) }))

    }

    /**
     * Issues one deleteDeal per id and gathers all results into one list, so the view gets a
     * single batch; an empty id list yields an empty list. flatMap merges results as they finish,
     * so their order need not follow the ids. Loading is hidden on success or error before the
     * view gets either.
     */
    override fun deleteDeals(dealsIdsToDelete: List<String>) {
        disposables.add(
                Flowable.just(dealsIdsToDelete)
                        .flatMap(fetchDealsByIds())
                        .flatMap(deleteDealById())
                        .toList()
                        .subscribeOn(ioScheduler)
                        .observeOn(uiScheduler)
                        .doOnSubscribe(this::onDeleteStarted)
                        .doOnError(this::onDeleteFailed)
                        .doOnSuccess(this::onDeleteFinished)
                        .toFlowable()
                        .compose(FlowableErrorsHandler())
                        .subscribe({ showDeletionResults()(it as List<DeletionResult>) }, { view.showError(it) }))
    }

    /**
     * doAfterTerminate clears deals only after completion or error, while doFinally also runs on
     * disposal, so the force flag is removed even if the sync is cancelled.
     */
    override fun sync(forceUpdate: Boolean) {
        disposables.add(tokenRepository
                .getToken()
                .toFlowable()
                .flatMap(fetchDealsForToken(forceUpdate))
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doAfterTerminate(this::onRefreshFinished)
                .doFinally(this::onRefreshTerminated)
                .subscribe({ showRefreshedDeals()(it as List<Deal>) }, { view.showError(it) })
        )
    }

    private fun fetchDealsPageToken(): (t: Token) -> Publisher<List<Deal>> =
            { dealRepository.listDeals(sync = isForceUpdate()) }

    private fun onLoadStarted(subscription: Subscription) { view.showLoading(true) }

    private fun onLoadTerminated() {
        dealRepository.clearDeals()
    }

    private fun showLoadedDeals(wasLoadMore: Boolean): (t: List<Deal>) -> Unit =
            { deals -> view.showDeals(deals, wasLoadMore) }

    /**
     * Returns false when the key was never written or was removed by clearForceUpdateFlag.
     */
    private fun isForceUpdate(): Boolean {
        return sharedPreferences.getBoolean("sync_force_update", false)
    }

    // Refreshes the deal count before passing the found deals on
    private fun refreshAndPassDeals(): (t: List<Deal>) -> List<Deal> =
            {
                loadDeals()
                it
            }

    private fun showDeals(deals: List<Deal>) { view.showDeals(deals, true) }

    private fun searchDealsByText(text: String): (Token) -> Publisher<List<Deal>> =
            { dealRepository.getDealsByName(text) }

    // A sync is forced when requested or when a forced update is still pending
    private fun fetchDealsForToken(forceUpdate: Boolean): (t: Token) -> Publisher<List<Deal>> =
            { dealRepository.syncDeals(if (forceUpdate) true else isForceUpdate()) }

    private fun onRefreshFinished() {
        dealRepository.clearDeals()
    }

    private fun onRefreshTerminated() {
        clearForceUpdateFlag()
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background.
     */
    private fun clearForceUpdateFlag() {
        sharedPreferences.edit().remove("sync_force_update").apply()
    }

    /**
     * Passes true only when the sync returned at least one deal; an empty result passes false.
     */
    private fun showRefreshedDeals(): (List<Deal>) -> Unit =
            { deals -> view.showDeals(deals, deals.isNotEmpty()) }

    /**
     * Errors pass through FlowableErrorsHandler before showError, and the count becomes the view's
     * page.
     */
    fun loadDeals() {
        disposables.add(dealRepository.countDeals()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .subscribe({ showDealCount()(it as Int) }, { view.showError(it) }))
    }

    private fun showDealCount(): (Int) -> Unit = { view.setPage(it) }

    /**
     * Turns the id list into single emissions, e.g. ["a", "b"] becomes "a" then "b" for
     * deleteDealById.
     */
    private fun fetchDealsByIds(): (List<String>) -> Publisher<String> =
            { dealsIds -> Flowable.fromIterable(dealsIds) }

    private fun deleteDealById(): (String) -> Publisher<DeletionResult> =
            { dealRepository.deleteDeal(it).toFlowable() }

    private fun onDeleteStarted(disposable: Disposable) { view.showLoading(true)    }

    private fun onDeleteFailed(e: Throwable?) { view.showLoading(false)    }

    private fun onDeleteFinished(results: List<DeletionResult>) {
        view.showLoading(false)
    }

    private fun showDeletionResults(): (List<DeletionResult>) -> Unit =
            { r -> view.showDeletionResults(r) }

}
