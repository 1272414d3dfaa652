/*
 * Shows the deals list from an injected presenter, with local filtering, swipe-to-refresh and
 * multi-select deletion. After `bindViews` injects and attaches the presenter, `onResume` requests
 * deals whenever `shouldReload` is set, and the presenter answers through `showDeals`, `showError`
 * or `showLoading`. `showDeals` fills the adapter, runs the active filter rules over its contents
 * and updates the subtitle count. Filter changes only edit `filteringRules` and set
 * `shouldReload`, so they take effect on the next resume. Selection runs through an action mode
 * whose confirm dialog asks the presenter to delete, and `showDeletionResults` reports the outcome
 * and refreshes.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.list

import android.app.Activity
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.util.forEach
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.errors.ApiFailure
import app.deal.base.BaseFragment
import app.deal.base.ScrollDirection
import app.deal.flow.DealListView
import app.deal.flow.DealNavigator
import app.deal.flow.DealSyncView
import app.gardatra.deal.publish.DealListAdapter
import app.deal.image.ImageLoader
import app.deal.ui.applyColorScheme
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.ui.filter.Filter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterView
import br.com.melrevia.android.apps.gardatra.ui.filter.RangeFilterConfig
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.main.ValueCallback
import br.com.melrevia.android.apps.gardatra.ui.widget.ViewAlerts
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import kotlinx.android.synthetic.main.fragment_deals.*
import javax.inject.Inject

class DealsFragment : BaseFragment(), DealListView, SwipeRefreshLayout.OnRefreshListener, ValueCallback, FilterView<Deal> {

    @Inject
    lateinit var dealsPresenter: DealSyncView

    @Inject
    lateinit var imageDownloader: ImageLoader

    /**
     * Created only in `setupRecyclerView`, and only when an activity is present; any method that
     * touches it before then throws `UninitializedPropertyAccessException`.
     */
    private lateinit var dealsAdapter: DealListAdapter
    /**
     * Assigned only by `showEmpty`, so `setPageSize` must not run before it.
     */
    private lateinit var actionMode: ActionMode
    /**
     * Last count shown in the subtitle; `setUserVisibleHint` shows it again when the page becomes
     * visible.
     */
    private var totalDealsCount: Int = 0
    /**
     * Starts true so the first `onResume` loads; filter changes and `onDestroy` set it again, and
     * `onResume` clears it.
     */
    private var shouldReload: Boolean = true

    // List of active filters
    private val filteringRules = mutableListOf<Filter<Deal>>()

    /**
     * Injection must come first because `dealsPresenter` is lateinit and `attachView` reads it.
     */
    override fun bindViews() {
        fragmentComponent.injectDealsFragment(this)
        dealsPresenter.attachView(this)
    }

    override fun showDealDetail(deal: Deal) {
        DealNavigator.startDealOverview(activity, deal)
    }

    override fun setPage(totalItemsCount: Int) {
        totalDealsCount = totalItemsCount
        showDealsCount(totalItemsCount)
    }

    /**
     * Removes every rule of the given type. When no remaining rule has a `RangeFilterConfig`, the
     * adapter's filtered deals are cleared. Example: with a range rule and a text rule, removing
     * the range type leaves 0 range rules and triggers the clear.
     */
    override fun setFilterType(filterType: FilterType) {
        shouldReload = true
        filteringRules.removeAll { it.type == filterType }
        val numOfRangeFilters = filteringRules.count { it.type.config is RangeFilterConfig }
        if (numOfRangeFilters == 0) {
            dealsAdapter.clearFilteredDeals()
        }
    }

    /**
     * The synthetic `swipeRefresh` is null when no view exists, and then the call does nothing.
     */
    fun refreshDeals() {
        if (swipeRefresh != null) {
            // Show visual feedback that refresh is taking place
            swipeRefresh.isRefreshing = true
            onRefresh()
        }
    }

    /**
     * Sets the action mode title to a plural string built from the count.
     */
    override fun setPageSize(totalItemsCount: Int) {
        actionMode.title = resources.getQuantityString(R.plurals.deals_selected, totalItemsCount, totalItemsCount)
    }

    override fun showEmpty() {
        // Throws if the activity is not a `MainActivity` or if the action mode comes back null.
        actionMode = (activity as MainActivity).startToolbarActionMode(actionModeCallbacks)!!
    }

    override fun onRefresh() {
        dealsPresenter.sync()
    }

    /**
     * Values longer than one character are searched. Empty or blank values reload from scratch,
     * and a single non-blank character is ignored. Example: "a" does nothing, "ab" searches, and
     * "" reloads; "  " is two characters, so it is searched.
     */
    override fun onValueSelected(value: String?) {
        if (::dealsPresenter.isInitialized && value != null) {
            if (value.length > 1) {
                dealsPresenter.searchDeals(value)
            } else if (value.isBlank()) {
                dealsPresenter.getDeals(clean = true)
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. The second `toggleListVisibility` call leaves
     * the list hidden and the empty layout showing the error text, whatever the item count.
     */
    override fun showError(throwable: Throwable) {
        if (isAdded && activity != null) {
            showLoading(false)
            toggleListVisibility(dealsAdapter.itemCount > 0)
            // Known `ApiFailure` subtypes get fixed messages; any other throwable is formatted
            // with its own message.
            val errorMessage = when (throwable) {
                is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
                is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
                is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
                is ApiFailure.DealerNotSynced -> getString(R.string.error_dealer_not_synced)
                else -> getString(R.string.error_unknown, throwable.message)
            }
            errorText.text = errorMessage
            toggleListVisibility(shouldShowList = false)
            ViewAlerts.showAlert(rootLayout, errorMessage, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_deals, container, false)
    }

    override fun onDestroy() {
        shouldReload = true
        // The check covers destruction before `bindViews` has run.
        if (::dealsPresenter.isInitialized) {
            dealsPresenter.detachView()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (shouldReload) {
            shouldReload = false
            // Clearing first keeps fresh results from being appended to stale ones.
            dealsAdapter.clearDeals()
            dealsPresenter.getDeals()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first because it creates `dealsAdapter`, which the later steps and `onResume`
        // use.
        setupRecyclerView()
        setupSwipeRefresh()
        setupListeners()
    }

    /**
     * Leaves the adapter untouched; the unfiltered list returns only after the next reload.
     */
    override fun clearFilter() {
        shouldReload = true
        filteringRules.clear()
    }

    /**
     * Feeds each rule's output into the next, so only deals that pass every rule remain. Example:
     * 10 deals, a first rule keeps 6 and a second keeps 4 of those, so the adapter holds 4 and
     * `totalDealsCount` becomes 4. Pending changes are applied even when there are no rules.
     */
    private fun applyFilters() {
        var filteredDeals = dealsAdapter.getDeals()
        if (filteringRules.isNotEmpty()) {
            for (rule in filteringRules) {
                filteredDeals = rule.filterDeals(filteredDeals) as MutableList<Deal>
            }
            dealsAdapter.setDeals(filteredDeals)
            totalDealsCount = dealsAdapter.itemCount
        }
        dealsAdapter.applyPendingChanges()
    }

    private fun showDealsCount(totalItemsCount: Int) {
        if (isActiveFragment()) {
            setActivitySubtitle(getString(R.string.deals_count, totalItemsCount))
        }
    }

    private fun setupListeners() {
        swipeRefresh.setOnRefreshListener(this)
        retryButton.setOnClickListener { refreshDeals() }
    }

    /**
     * Scrolls with `dy > 0` mark DOWN; any other value, zero included, marks UP.
     */
    private fun setupRecyclerView() {
        if (activity != null) {
            val layoutManager = LinearLayoutManager(activity)
            dealsAdapter = DealListAdapter(activity!!, imageDownloader, this, layoutManager, false)
            recyclerView.adapter = dealsAdapter
            recyclerView.layoutManager = layoutManager
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    dealsAdapter.sortOrder = if (dy > 0) ScrollDirection.DOWN else ScrollDirection.UP
                }
            })
        }
    }

    /**
     * `onPrepareActionMode` returns false because the menu never changes after creation.
     * `onDestroyActionMode` clears the selection whether the mode ends through deletion or by
     * dismissal.
     */
    private val actionModeCallbacks = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            menu.add(getString(R.string.remove))
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
        override fun onDestroyActionMode(mode: ActionMode) {
            dealsAdapter.exitSelectionMode()
            dealsAdapter.clearSelectedDealIds()
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val selectedDealIds = dealsAdapter.getSelectedDealIdsMap()
            val size = selectedDealIds.size()
            DialogUtils.showConfirmDialog(activity as Activity, getString(R.string.warning),
                    resources.getQuantityString(R.plurals.deals_to_remove, size, size), false, getString(R.string.remove),
                    getString(android.R.string.cancel), object : DialogUtils.DialogListener {
                override fun onPositive() {
                    val dealIdsList = mutableListOf<String>()
                    // Only the values (deal ids) are collected; keys are dropped.
                    selectedDealIds.forEach { _, dealId ->
                        dealIdsList.add(dealId)
                    }
                    dealsPresenter.deleteDeals(dealIdsList)
                    // Finishing runs `onDestroyActionMode`, which clears the selection after the
                    // ids have already been handed to the presenter.
                    mode.finish()
                }

                override fun onNegative() {
                }
            })
            return true
        }
    }

    /**
     * Keeps at most one rule per type. The new rule goes to the end of the list, so `applyFilters`
     * applies it last.
     */
    override fun setCallback(filteringRule: Filter<Deal>) {
        shouldReload = true
        // Replace any rule of the same type
        val filterType = filteringRule.type
        filteringRules.removeAll { it.type == filterType }
        filteringRules.add(filteringRule)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            showDealsCount(totalDealsCount)
        }
    }

    /**
     * `shouldClean` replaces the adapter contents instead of appending to them. The count passed
     * to `setPage` is taken after filtering, so the subtitle shows the filtered total.
     */
    override fun showDeals(deals: List<Deal>, shouldClean: Boolean) {
        if (swipeRefresh != null) {
            swipeRefresh.isRefreshing = false
            if (shouldClean) {
                dealsAdapter.replaceDeals(deals)
            } else {
                dealsAdapter.addDeals(deals)
            }
            applyFilters()
            toggleListVisibility(dealsAdapter.itemCount > 0)
            setPage(dealsAdapter.itemCount)
        }
    }

    override fun showLoading(shouldShowLoading: Boolean) {
        if (recyclerView != null) {
            // The list is hidden while loading, and the spinner shows in its place.
            recyclerView.visibility = if (shouldShowLoading) View.GONE else View.VISIBLE
            progressBar.visibility = if (shouldShowLoading) View.VISIBLE else View.GONE
            if (!shouldShowLoading) {
                swipeRefresh.isRefreshing = false
            }
        }
    }

    private fun setupSwipeRefresh() {
        setActivitySubtitle("")
        swipeRefresh.applyColorScheme()
    }

    private fun toggleListVisibility(shouldShowList: Boolean) {
        if (recyclerView != null) {
            emptyLayout.visibility = if (shouldShowList) View.GONE else View.VISIBLE
            recyclerView.visibility = if (shouldShowList) View.VISIBLE else View.GONE
            // The progress bar is hidden in both branches.
            progressBar.visibility = View.GONE
        }
    }

    /**
     * If only failures came back, the first failure message is shown, or a generic one when it is
     * null. If any deletion succeeded, the success count is shown, failures go unreported and the
     * list refreshes. Example: 2 successes and 1 error show "2 deleted". An empty result list
     * shows nothing.
     */
    override fun showDeletionResults(deletionResults: List<DeletionResult>) {
        val success = deletionResults.filter { it is DeletionResult.Success }
        val failed = deletionResults.filter { it is DeletionResult.Error }
        val failures = failed.map { (it as DeletionResult.Error).errorMessage }

        if (failures.isNotEmpty() && success.isEmpty()) {
            ViewAlerts.showAlert(rootLayout, failures[0] ?: getString(R.string.error_internal_server_error), 0)
            return
        }

        if (success.isNotEmpty()) {
            val dealsRemoved = success.size
            ViewAlerts.showAlert(rootLayout, resources.getQuantityString(R.plurals.deleted_deals, dealsRemoved, dealsRemoved), 0)
            // Reload page to refresh list
            refreshDeals()
        }
    }

    companion object {
        fun createFragment(): DealsFragment = DealsFragment()
    }
}
