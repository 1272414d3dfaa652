/*
 * Shows a list of leads, using an injected presenter that loads, syncs and pages them and then
 * calls back into this view. After onViewCreated builds the adapter and listeners, onResume starts
 * a load whenever pendingLeadsLoading is set. The presenter answers through showLeads,
 * showLoading, showCount and showError. Filter changes only edit filteringRules and set the
 * pending flag, so the new filters take effect on the next resume. Date-interval rules go to the
 * presenter, and every other rule narrows the adapter's current list locally.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.list

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.errors.ApiFailure.ConnectionSpike
import app.errors.ApiFailure.InternetUnreachable
import app.errors.ApiFailure.OperationTimeout
import app.deal.ui.applyColorScheme
import app.deal.base.BaseFragment
import app.deal.base.ScrollDirection
import app.lead.detail.LeadDetailView
import app.lead.detail.LeadListView
import app.lead.detail.LeadNavigator
import app.lead.detail.LeadTracker
import app.lead.detail.adapter.LeadListAdapter
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.filter.Filter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterView
import br.com.melrevia.android.apps.gardatra.ui.filter.ListFilterConfig
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import br.com.melrevia.android.apps.gardatra.ui.widget.EndlessScrollListener
import br.com.melrevia.android.apps.gardatra.ui.widget.MessageHelper
import br.com.melrevia.android.apps.gardatra.util.ItemClickSupport
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_leads.*

class LeadsFragment : BaseFragment(), LeadListView, OnRefreshListener,
    FilterView<LeadUniqueUser> {

    // Attached to this view in bindViews and detached in onDestroy.
    @Inject
    lateinit var leadsPresenter: LeadDetailView

    // Its page size comes from each batch in showLeads, and its page is reset when a refresh
    // replaces the list.
    private val scrollListener = PaginationListener()
    // When true, the next onResume clears the list and reloads. It starts true so the first resume
    // loads, and each filter change sets it again.
    private var pendingLeadsLoading = true
    // Holds the last count given to showCount, so setUserVisibleHint can show it again as the
    // subtitle.
    private var totalLeadsCount: Int = 0
    // Assigned only in setupAdapter when an activity is present, which is why most callers check
    // isInitialized first.
    private lateinit var leadsAdapter: LeadListAdapter
    // Keeps at most one rule per FilterType, because setCallback removes any rule of the same type
    // before adding.
    private val filteringRules = mutableListOf<Filter<LeadUniqueUser>>()

    @Inject
    lateinit var registerLeadPresenter: LeadTracker

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    // Read from the arguments in initViews, defaulting to false. Subtitle updates from showCount
    // require it.
    private var canResumeFragment: Boolean = false

    companion object {
        fun newInstance(canResumeFragment: Boolean): LeadsFragment {
            val fragment = LeadsFragment()

            val args = Bundle()
            // Uses the same key that initViews reads back.
            args.putBoolean("can_resume_fragment", canResumeFragment)
            fragment.arguments = args

            return fragment
        }
    }

    override fun showLead(lead: LeadUniqueUser) {
        // This guard keeps requireActivity from throwing once the fragment is detached.
        if (activity != null) {
            LeadNavigator.openLead(requireActivity(), lead)
        }
    }

    private fun showLeadsCount(count: Int) {
        if (isActiveFragment()) {
            setActivitySubtitle(getString(R.string.leads_count, count))
        }
    }

    private fun setListVisible(isVisible: Boolean) {
        // Passing true shows the list and hides the empty state, and false does the reverse. The
        // progress bar is hidden either way.
        sv_empty_leads_state.visibility = if (isVisible) View.GONE else View.VISIBLE
        leadsRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
        pb_leads.visibility = View.GONE
    }

    private fun applyFilters() {
        if (::leadsAdapter.isInitialized && filteringRules.isNotEmpty()) {
            // Each non-date rule filters the previous rule's output. For example, 10 leads, a
            // first rule keeping 6 and a second keeping 3 of those leaves 3 in the adapter and a
            // count of 3.
            var deals = leadsAdapter.getLeads()
            // Date filters are not applied here; they are handed to the presenter when loading
            filteringRules
                .filter { it !is IntervalDateFilter }
                .forEach { rule ->
                    deals = rule.filterDeals(deals) as MutableList<LeadUniqueUser>
                }
            leadsAdapter.setLeads(deals)
            leadsAdapter.enableFilter()
        }
        // Visibility and count are updated even when no rules are set, so clearFilter can reuse
        // this method.
        setListVisible(leadsAdapter.itemCount > 0)
        showCount(leadsAdapter.itemCount)
    }

    private fun setupListeners() {
        swipeRefresh.setOnRefreshListener(this)

        ItemClickSupport.get(leadsRecycler).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                // Any position outside the adapter's range shows a "not found" message instead of
                // opening a lead.
                if (position > -1 && position < leadsAdapter.itemCount) {
                    val lead = leadsAdapter.getLead(position)
                    showLead(lead)
                } else {
                    MessageHelper.showShortText(rootLayout, getString(R.string.lead_not_found), 0)
                }
            }
        })
    }

    private fun setupAdapter() {
        activity?.let { activity ->
            leadsAdapter = LeadListAdapter(
                activity,
                this@LeadsFragment,
                childFragmentManager,
                registerLeadPresenter,
                sharedPreferences
            )
            leadsRecycler.adapter = leadsAdapter
            // Two listeners are registered: this one pages the data, and the next one records the
            // scroll direction.
            leadsRecycler.addOnScrollListener(scrollListener)
            leadsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only a positive dy counts as DOWN. Zero or negative values, including a
                    // scroll with no vertical change, set UP.
                    leadsAdapter.sortDirection = if (dy > 0) ScrollDirection.DOWN else ScrollDirection.UP
                }
            })
        }
    }

    private fun initViews() {
        swipeRefresh.applyColorScheme()
        setupAdapter()
        setupListeners()
        arguments?.let {
            canResumeFragment = it.getBoolean("can_resume_fragment", false)
        }
    }

    override fun bindViews() {
        // Injection must come before attachView, because leadsPresenter is a lateinit field filled
        // by the injection.
        fragmentComponent.injectLeadsFragment(this)
        leadsPresenter.attachView(this)
    }

    override fun setFilterType(filterType: FilterType) {
        pendingLeadsLoading = true
        // Removes the filter of this type. The adapter filter is reset only when no remaining rule
        // has a ListFilterConfig.
        filteringRules.removeAll { it.type == filterType }
        val listFilters = filteringRules.count {
            it.type.config is ListFilterConfig
        }
        if (::leadsAdapter.isInitialized && listFilters == 0) {
            leadsAdapter.resetFilter()
        }
    }

    override fun showLeads(leads: List<LeadUniqueUser>, refresh: Boolean) {
        // Results are dropped if the adapter isn't built or the fragment isn't active.
        if (::leadsAdapter.isInitialized && isActiveFragment()) {
            swipeRefresh.isRefreshing = false
            scrollListener.setPageSize(leads.size)
            // On refresh the old leads and the page counter are cleared before the batch is
            // appended. The filters are then re-applied to the combined list.
            if (refresh) {
                leadsAdapter.clearLeads()
                scrollListener.resetPage()
            }
            leadsAdapter.addLeads(leads)
            applyFilters()
        }
    }

    override fun showError(throwable: Throwable) {
        // Returns without output once the view or the activity is gone. Known ApiFailure types map
        // to fixed messages, and any other error puts its message into a generic text.
        if (rootLayout == null || activity == null) return
        throwable.printStackTrace()
        showLoading(false)
        val message = when (throwable) {
            is InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is OperationTimeout -> getString(R.string.error_operation_timeout)
            is ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }
        MessageHelper.showShortText(rootLayout, message, 0)
    }

    // Reloads with the active date filter, or runs a plain sync when there is none
    override fun onRefresh() {
        // Takes the first date-interval rule, if one exists.
        val dateFilter = filteringRules.find { it is IntervalDateFilter }
        if (dateFilter == null) {
            leadsPresenter.sync()
        } else {
            leadsPresenter.showFilteredLeads(dateFilter)
        }
    }

    override fun showCount(count: Int) {
        // The count is stored even when it isn't shown, so it can be displayed later.
        totalLeadsCount = count
        if (isActiveFragment() && canResumeFragment) {
            showLeadsCount(count)
        }
    }

    override fun showLoading(visibility: Boolean) {
        // The synthetic view reference is null when no view exists, so the call does nothing then.
        if (leadsRecycler == null) return
        leadsRecycler.visibility = if (visibility) View.GONE else View.VISIBLE
        pb_leads.visibility = if (visibility) View.VISIBLE else View.GONE
        // Ending a load also stops the swipe spinner, and starting one hides the empty state.
        if (!visibility) swipeRefresh.isRefreshing = false
        if (visibility) sv_empty_leads_state.visibility = View.GONE
    }

    override fun showRefreshing(visibility: Boolean) {
        swipeRefresh.isRefreshing = visibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leads, container, false)
    }

    override fun onDestroy() {
        pendingLeadsLoading = true
        // Detaching is skipped if injection never ran.
        if (::leadsPresenter.isInitialized) {
            leadsPresenter.detachView()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (pendingLeadsLoading) {
            setActivitySubtitle("")
            // The flag is cleared before the presenter is called, so this load runs once per
            // pending change. A null date filter is passed when none is set.
            pendingLeadsLoading = false
            if (::leadsAdapter.isInitialized) {
                leadsAdapter.clearLeads()
            }
            val dateFilter = filteringRules.find { it is IntervalDateFilter }
            leadsPresenter.showFilteredLeads(dateFilter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun clearFilter() {
        pendingLeadsLoading = true
        // With no rules, applyFilters skips filtering and only refreshes visibility and count.
        filteringRules.clear()
        applyFilters()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Shows the stored count again when the page becomes visible.
        if (isVisibleToUser) {
            showLeadsCount(totalLeadsCount)
        }
    }

    override fun setCallback(filteringRule: Filter<LeadUniqueUser>) {
        pendingLeadsLoading = true
        val type = filteringRule.type
        // Replaces any rule of the same type. It isn't applied now but waits for the reload on the
        // next resume.
        filteringRules.removeAll { it.type == type }
        filteringRules.add(filteringRule)
    }

    inner class PaginationListener : EndlessScrollListener(LinearLayoutManager(activity)) {

        override fun onLoadMore(page: Int) {
            // Passes the page number from the endless scroll listener to the presenter.
            leadsPresenter.setPendingCount(page)
        }

    }

}
