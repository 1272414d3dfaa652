/*
 * Drives a lead list screen. It fetches a token, then loads, filters or syncs leads through the
 * repository on the I/O scheduler and hands the results to the view on the UI scheduler. Every
 * chain joins the shared disposables, so showFilteredLeads can cancel pending work before it
 * starts new work. SharedPreferences carries flags between calls: "sync_leads" picks a
 * load-then-sync path, and "sync_force_update_lead" is set by completed loads that find proposal
 * keys, read by later repository calls and cleared when a sync ends. Errors pass through
 * FlowableErrorsHandler before they reach view::showError.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.list

import android.content.SharedPreferences
import app.repository.LeadRepository2
import app.repository.TokenRepository
import app.network.errors.FlowableErrorsHandler
import app.deal.base.BasePresenter
import app.lead.detail.LeadDetailView
import app.lead.detail.LeadListView
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.filter.Filter
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The schedulers default to Schedulers.io() and the Android main thread, and passing others
 * changes where the chains run and deliver.
 */
class LeadListPresenter(
    private val leadRepository: LeadRepository2,
    private val tokenRepository: TokenRepository,
    private val sharedPreferences: SharedPreferences,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()
) : LeadDetailView, BasePresenter<LeadListView>() {

    /**
     * Read on every access, so each repository call sees the current value, which is false when
     * the key is absent.
     */
    private val isForceUpdateRequested: Boolean
        get() = sharedPreferences.getBoolean("sync_force_update_lead", false)

    /**
     * Runs an unforced sync, and the full-screen loader appears only when count is 0; for example,
     * a count of 3 keeps it hidden during the sync.
     */
    override fun setPendingCount(count: Int) {
        disposables.add(tokenRepository
                .getToken()
                .toFlowable()
                .flatMap { leadRepository.sync() }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe { view.showLoading(count == 0) }
                .doOnComplete(this::flagProposalsForSync)
                .doOnError { view.showLoading(false) }
                .doOnTerminate { view.showLoading(false) }
                .subscribe(
                    { view.showLeads(it as List<LeadUniqueUser>, false) },
                    view::showError
                ))
    }

    override fun showFilteredLeads(filter: Filter<LeadUniqueUser>?) {
        // Disposing pending chains first stops an older load from later replacing the list this
        // call shows.
        disposables.clear()
        // The "sync_leads" flag wins over any filter, and it is removed right after the load
        // starts, so the next call falls through to the filter or plain load.
        if (sharedPreferences.getBoolean("sync_leads", false)) {
            view.showLoading(true)
            loadLeadsAndSync()
            clearSyncPreferences()
        } else if (filter != null) {
            // Only IntervalDateFilter is accepted here, and any other Filter subtype fails the
            // cast.
            applyDateFilter(filter as IntervalDateFilter)
        } else {
            loadLeads()
        }
    }

    /**
     * Queries leads between the filter's start and end millis and shows them with the showLeads
     * flag set to true, as sync does, while plain loads pass false.
     */
    fun applyDateFilter(intervalDateFilter: IntervalDateFilter) {
        disposables.add(tokenRepository.getToken()
                .toFlowable()
                .flatMap { leadRepository.getLeadUniqueUsers(intervalDateFilter.startMillis, intervalDateFilter.endMillis) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe { view.showLoading(true) }
                .doOnTerminate { view.showLoading(false) }
                .doOnError { view.showLoading(false) }
                .subscribe({ view.showLeads(it as List<LeadUniqueUser>, true) }, view::showError))
    }

    override fun sync(withProgressBar: Boolean) {
        disposables.add(
            tokenRepository
                .getToken()
                .toFlowable()
                .flatMap { leadRepository.sync(isForceUpdateRequested) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe { if (withProgressBar) view.showRefreshing(true) }
                .doOnComplete(this::flagProposalsForSync)
                .doOnTerminate {
                    clearForceUpdateFlag()
                    view.showLoading(false)
                }
                .doOnNext { view.showCount((it as List<*>).size) }
                .subscribe(
                    { view.showLeads(it as List<LeadUniqueUser>, true) },
                    view::showError
                )
        )
    }

    /**
     * Uses the current force flag but does not clear it, so the flag stays set until a sync
     * terminates.
     */
    fun loadLeads() {
        disposables.add(tokenRepository
                .getToken()
                .toFlowable()
                .flatMap { leadRepository.getUniqueUsers(isForceUpdateRequested) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe { view.showLoading(true) }
                .doOnComplete(this::flagProposalsForSync)
                .doOnTerminate { view.showLoading(false) }
                .doOnError { view.showLoading(false) }
                .subscribe(
                    { view.showLeads(it as List<LeadUniqueUser>, false) },
                    view::showError
                ))

    }

    // Loads the cached leads, then starts a sync once loading has ended.
    private fun loadLeadsAndSync() {
        disposables.add(tokenRepository.getToken()
                .toFlowable()
                .flatMap { leadRepository.getUniqueUsers(isForceUpdateRequested) }
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .compose(FlowableErrorsHandler())
                .doOnSubscribe { view.showLoading(true) }
                .doOnError { view.showLoading(false) }
                .doOnTerminate {
                    view.showLoading(false)
                    // Because the sync starts in doOnTerminate, it runs after the load either
                    // completes or fails, with the refresh indicator shown.
                    sync(true)
                }
                .subscribe(
                    { view.showLeads(it as List<LeadUniqueUser>, false) },
                    view::showError
                ))
    }

    // Drops stored proposal entries and requests a forced lead update for each one.
    private fun flagProposalsForSync() {
        // Each matching key triggers its own edit, and with no proposal keys nothing is written,
        // so the force flag keeps its previous value.
        sharedPreferences.all.keys.filter { it.contains("proposals") }.forEach {
            sharedPreferences.edit()
                    .remove(it)
                    .putBoolean("sync_force_update_lead", true)
                    .apply()
        }
    }

    /**
     * Removes both keys in one asynchronous apply, so the one-shot sync request is used only once.
     */
    private fun clearSyncPreferences() =
            sharedPreferences.edit()
                    .remove("page_to_show")
                    .remove("sync_leads")
                    .apply()

    private fun clearForceUpdateFlag() =
            sharedPreferences.edit()
                    .remove("sync_force_update_lead")
                    .apply()
}
