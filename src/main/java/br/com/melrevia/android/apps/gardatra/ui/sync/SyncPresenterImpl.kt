/*
 * Shows sync state on a SyncView by starting an expedited manual sync through the Android sync
 * framework and by refreshing one dealer's data over the network. Sync progress arrives as
 * SyncEvent objects on the event bus, which the presenter receives only between start() and
 * stop(). Each event is passed to the view unchanged. The dealer refresh fetches a token, then the
 * dealer, off the main thread, and reports loading, completion or error on the UI scheduler.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import android.accounts.AccountManager
import android.content.ContentResolver
import android.os.Bundle
import app.deal.base.BasePresenter
import app.event.EventBusHelper
import app.event.SyncDataType
import app.event.SyncEvent
import app.event.SyncStatus
import app.network.errors.FlowableErrorsHandler
import app.repository.DealerTermsRepository
import app.repository.TokenRepository
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SyncPresenterImpl (
        private val accountManager: AccountManager,
        private val eventBusManager: EventBusHelper,
        private val tokenRepository: TokenRepository,
        private val termsRepository: DealerTermsRepository,
        private val ioScheduler: Scheduler = Schedulers.io(),
        private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BasePresenter<SyncView>(), SyncPresenter {

    override fun start() {
        // The check means calling start() again without stop() still leaves the presenter
        // registered only once.
        if(!eventBusManager.isRegistered(this)){
            eventBusManager.register(this)
        }

    }

    override fun stop() {
        eventBusManager.unregister(this)
    }

    override fun loadData() {
        try {

            // With no account of this type, accounts[0] throws, and the catch turns that into an
            // ERROR event for the view instead of a crash.
            val accounts = accountManager.getAccountsByType("br.com.melrevia")
            val account = accounts[0]

            val settingsBundle = Bundle()

            // Expedited and manual together ask the framework to run the sync now rather than wait
            // for its normal schedule; the custom key travels to the sync adapter in the same
            // extras.
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_DO_NOT_RETRY, false)
            settingsBundle.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
            settingsBundle.putBoolean("sync_force_update", true)

            ContentResolver.requestSync(account, "br.com.melrevia.android.apps.gardatra", settingsBundle)

        } catch (e: Exception) {
            // A missing account is reported as a failed sync
            onSyncMessageType(SyncEvent(SyncStatus.ERROR, SyncDataType.GENERIC_EXCEPTION, Exception("Account error")))
        }
    }

    override fun syncDealer(idDealer: Long) {

        // The dealer request starts only after getToken emits, because flatMap subscribes to it
        // then; the token value itself is not passed on.
        val disposable = tokenRepository.getToken()
                .toFlowable()
                .flatMap {  termsRepository.getDealer(idDealer) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe {  view.showLoading(true) }
                .doAfterTerminate {  view.showLoading(false) }
                .doOnError { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
                .subscribe(
                        { view.onSyncCompleted() },
                        { ex -> view.showError(ex) }
                )
        disposables.add(disposable)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the view
     * can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSyncMessageType(event: SyncEvent) {
        view.onSyncEvent(event)
    }
}
