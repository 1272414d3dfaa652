/*
 * Reports to LeadRepository that a lead was called or opened. Each request first fetches a token
 * from TokenRepository and then calls the matching repository method. The work runs on the io
 * scheduler and results arrive on the ui scheduler, where they are only logged: success flags go
 * to Timber and errors to Crashlytics. Every subscription goes into one CompositeDisposable, which
 * detachView clears, cancelling requests still in flight; attachView keeps no reference to the
 * view.
 */
package app.lead.detail

import app.deal.base.BaseView
import app.repository.LeadRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.model.Token
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class LeadTrackerImpl(
    private val tokenRepository: TokenRepository,
    private val registerLeadRepository: LeadRepository,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) :
    LeadTracker {

    /**
     * Shared by both register methods. clear() disposes the requests it holds but leaves the
     * container usable, so tracking works again after a detach.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: BaseView) {
    }

    override fun detachView() {
        disposables.clear()
    }

    override fun registerCall(leadId: Long) {
        // If getToken fails, flatMap skips the repository call and the error goes straight to
        // logRegisterCallError.
        val disposable = tokenRepository.getToken()
            .flatMap { token: Token -> registerCallAfterToken(leadId, token) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ success: Boolean -> logRegisterCallSuccess(success) }
            ) { error: Throwable -> logRegisterCallError(error) }
        disposables.add(disposable)
    }

    override fun registerLeadOpen(leadId: Long) {
        val disposable = tokenRepository.getToken()
            .flatMap { token: Token -> registerLeadOpenAfterToken(leadId, token) }
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({ success: Boolean -> logRegisterLeadOpenSuccess(success) }
            ) { error: Throwable -> logRegisterLeadOpenError(error) }
        disposables.add(disposable)
    }

    // call leadRepository.registerCall
    private fun registerCallAfterToken(leadId: Long, token: Token): Single<Boolean> {
        return registerLeadRepository.registerCall(leadId)
    }

    // call was successful, log result
    private fun logRegisterCallSuccess(success: Boolean) {
        Timber.i("[registerCall]success=$success")
    }

    // call was not successful
    private fun logRegisterCallError(error: Throwable) {
        FirebaseCrashlytics.getInstance().log(error.localizedMessage)
    }

    // token retrieved, call leadRepository.registerLeadOpen
    private fun registerLeadOpenAfterToken(leadId: Long, token: Token): Single<Boolean> {
        return registerLeadRepository.registerLeadOpen(leadId)
    }

    // registerLeadOpen was successful, log result
    private fun logRegisterLeadOpenSuccess(success: Boolean) {
        Timber.i("[registerLeadOpen]success=$success")
    }

    // registerLeadOpen was not successful
    private fun logRegisterLeadOpenError(error: Throwable) {
        FirebaseCrashlytics.getInstance().log(error.localizedMessage)
    }

}
