/*
 * Loads terms for the list screen and reports the results to the attached view. Each load first
 * reads the token, then runs the getPendingTerms or getTerms request on the io scheduler and
 * delivers results on the ui scheduler. Both load methods share one shape: show an indicator on
 * subscribe, hide it on error and on finish, then pass the list to the view, or an empty status on
 * failure. Subscriptions are collected in the base class's disposables.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.list

import app.repository.DealerTermsRepository
import app.repository.TokenRepository
import app.deal.base.BasePresenter
import app.network.errors.FlowableErrorsHandler
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListView
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.reactivestreams.Subscription

/**
 * The schedulers default to io and the Android main thread but can be replaced through the
 * constructor.
 */
class TermsPresenter(
    private val tokenRepository: TokenRepository,
    private val termsRepository: DealerTermsRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<TermsListView>(), TermsListPresenter {

    /**
     * Loads through getTerms and shows the result as accepted terms. With loading true the swipe
     * spinner is shown, and with false the centered bar. On failure both doOnError and doFinally
     * call showLoading(false), which repeats the same visibility change.
     */
    override fun setLoading(loading: Boolean) {
        val disposable = tokenRepository.getToken()
            .toFlowable()
            .flatMap { fetchClosedTerms(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .compose(FlowableErrorsHandler())
            .doOnSubscribe { showClosedLoading(loading, it) }
            .doOnError(::hideClosedLoadingOnError)
            .doFinally(::hideClosedLoadingOnFinish)
            .subscribe(::onClosedTermsLoaded, ::onClosedTermsError)
        disposables.add(disposable)
    }

    /**
     * Same chain as setLoading but through getPendingTerms. Results go to showTerms and failures
     * become an empty OPEN status.
     */
    override fun setAcceptEnabled(enabled: Boolean) {
        val disposable = tokenRepository.getToken()
            .toFlowable()
            .flatMap { fetchOpenTerms(it) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .compose(FlowableErrorsHandler())
            .doOnSubscribe { showOpenLoading(enabled, it) }
            .doOnError(::hideOpenLoadingOnError)
            .doFinally(::hideOpenLoadingOnFinish)
            .subscribe(::onOpenTermsLoaded, ::onOpenTermsError)
        disposables.add(disposable)
    }

    /**
     * The token is not passed on; it only makes the request start after the token has been read.
     */
    private fun fetchClosedTerms(token: Token) = termsRepository.getTerms()

    private fun fetchOpenTerms(token: Token) = termsRepository.getPendingTerms()

    private fun showClosedLoading(loading: Boolean, subscription: Subscription) {
        if (loading) {
            view.setProgressVisible(true)
        } else {
            view.showLoading(true)
        }
    }

    private fun showOpenLoading(loading: Boolean, subscription: Subscription) {
        if (loading) {
            view.setProgressVisible(true)
        } else {
            view.showLoading(true)
        }
    }
    private fun hideClosedLoadingOnError(e: Throwable) = view.showLoading(false)

    private fun hideClosedLoadingOnFinish() = view.showLoading(false)

    private fun hideOpenLoadingOnError(e: Throwable) = view.showLoading(false)

    private fun hideOpenLoadingOnFinish() = view.showLoading(false)

    /**
     * The emitted item is cast to a list of terms before it reaches the view.
     */
    private fun onClosedTermsLoaded(closedTerms: Any?) = view.showAcceptedTerms(closedTerms as List<Terms>)

    /**
     * Every failure, whatever its type, ends in the empty CLOSED status rather than a call to
     * showError.
     */
    private fun onClosedTermsError(e: Throwable) = view.showStatus(
        TermsStatusEnum.CLOSED
    )

    private fun onOpenTermsLoaded(openTerms: Any?) =
        view.showTerms(openTerms as List<Terms>)

    /**
     * As on the closed path, any failure of the open load is shown as the empty OPEN status.
     */
    private fun onOpenTermsError(e: Throwable) =
        view.showStatus(TermsStatusEnum.OPEN)
}
