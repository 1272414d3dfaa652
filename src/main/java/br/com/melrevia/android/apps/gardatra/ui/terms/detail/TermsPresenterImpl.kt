/*
 * Runs the term detail screen's two requests as RxJava chains, each of which first obtains a
 * token, does its work on ioScheduler and delivers results on uiScheduler. openTerm downloads the
 * term PDF into a local file for the view, and updateAcceptance sends the signature and reports
 * success or error. Both switch the view's loading state on at subscription and off in doFinally,
 * and both add their subscription to the shared disposables. The schedulers are constructor
 * parameters with IO and main-thread defaults, so callers can swap them.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.detail

import android.content.Context
import android.view.View
import app.network.errors.CompletableErrorsHandler
import app.network.errors.FlowableErrorsHandler
import app.repository.DealerTermsRepository
import app.repository.TokenRepository
import app.deal.base.BasePresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailView
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import io.reactivex.Scheduler
import java.io.File
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class TermsPresenterImpl(private val tokenRepository: TokenRepository,
                         private val termsRepository: DealerTermsRepository,
                         private val ioScheduler: Scheduler = Schedulers.io(),
                         private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<TermsDetailView>(), TermsDetailPresenter {

    /**
     * The token value is not passed on. Getting it only has to finish before the PDF request
     * starts, and doFinally sits after observeOn, so it hides the spinner on the UI scheduler.
     */
    override fun openTerm(context: Context, termId: Long) {
        // downloads the term PDF into a local file and hands it to the view
        disposables.add(tokenRepository.getToken().toFlowable()
                .flatMap { termsRepository.getTermPdf(termsId = termId) }
                .flatMap { FileUtils.downloadFile(context, "ExampleTermos", "pdf", it) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                        { view.openFile(it as File) },
                        {
                            // A term that failed to load cannot be signed, so the sign area is
                            // hidden before the error dialog closes the screen.
                            view.setSignLayoutVisibility(View.GONE)
                            view.showDownloadError()
                        }
                ))
    }

    override fun updateAcceptance(termId: Long, accepted: Boolean) {
        // The acceptance call starts only after the token is obtained, and a failure in either
        // step reaches the error branch.
        disposables.add(tokenRepository.getToken()
                .flatMapCompletable { termsRepository.acceptTerms(termId, accepted) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doFinally { view.showLoading(false) }
                .compose(CompletableErrorsHandler())
                .subscribe({
                    // The sign area is hidden first so it is no longer shown while the success
                    // dialog is up.
                    view.setSignLayoutVisibility(View.GONE)
                    view.showSignSuccess()
                }, {
                    // Error types are mapped to messages by the view's showError.
                    view.showError(it)
                }))
    }

}
