/*
 * Runs app data sync for the system sync framework by handing each sync request to a
 * DataSyncPresenter and acting as that presenter's view. The presenter is injected and attached
 * while the adapter is built. Status events from the presenter go to the event bus, and errors are
 * logged to Crashlytics. A cancelled sync detaches the view.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.adapter

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.Context
import android.content.SyncResult
import android.os.Bundle
import app.event.EventBusHelper
import app.event.SyncEvent
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter
import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

/**
 * Auto-initialize is on and parallel syncs are off, so the framework runs at most one sync at a
 * time for this adapter.
 */
class MelreViaSyncAdapter(context: Context, private val eventBus: EventBusHelper) :
    AbstractThreadedSyncAdapter(context, true, false), DataSyncView {
    @Inject
    lateinit var presenter: DataSyncPresenter

    /**
     * Injection must come before attachView, because presenter is lateinit and reading it earlier
     * throws.
     */
    init {
        injectDependencies()
        presenter.attachView(this)
    }

    override fun onSyncCompleted() {
    }


    override fun onSyncCanceled() {
        super.onSyncCanceled()
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
    }

    override fun onPerformSync(account: Account?, extras: Bundle?, authority: String?, provider: ContentProviderClient?, syncResult: SyncResult?) {
        // A missing extras bundle and a missing key both mean no forced update.
        val forceUpdate = extras?.getBoolean("sync_force_update", false) ?: false
        presenter.startSync(forceUpdate)
    }

    override fun showError(exception: Throwable) {
        FirebaseCrashlytics.getInstance().log("Erro durante sincronismo: ${exception.localizedMessage}")
    }

    override fun onStatusChanged(syncEvent: SyncEvent) {
        EventBusHelper.post(syncEvent)
    }

    private fun injectDependencies() {
        // The context given to the constructor must be the application object; any other context
        // throws ClassCastException here.
        val application = context as MelreViaRevendasApplication
        application.getPresenterComponentAccess().injectSyncAdapter(this)
    }
}
