// Loads the dealer's calls (flattened from the leads, missed calls grouped per caller) for the call-tracking list
package app.presenter.lead

import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import app.repository.LeadRepository2
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Lead
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeadListPresenterImpl(
    private val tokenRepository: TokenRepository,
    private val leadRepository: LeadRepository2,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<LeadListView>(), LeadListPresenter {

    // Latest calls, with the progress bar while loading
    override fun loadLeads() {
        disposables.add(calls { leadRepository.getLatestCalls() }
            .doOnSubscribe { view.showLoading(true) }
            .doFinally { view.showLoading(false) }
            .subscribe({ showCalls(it) }, view::showError))
    }

    // Calls synced again from the server (pull to refresh: the view shows its own refresh indicator)
    override fun loadMoreLeads() {
        disposables.add(calls { leadRepository.syncCalls(true) }
            .doFinally { view.showLoading(false) }
            .subscribe({ showCalls(it) }, view::showError))
    }

    private fun calls(source: () -> Flowable<List<Lead>>): Flowable<Any> =
        tokenRepository.getToken()
            .toFlowable()
            .flatMap { source() }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .compose(FlowableErrorsHandler())

    @Suppress("UNCHECKED_CAST")
    private fun showCalls(result: Any) {
        val calls = result as List<Lead>
        view.showLeads(calls, true)
        view.showLeadCount(calls.size)
    }
}
