/*
 * Shows terms in a list that switches between open and accepted (closed) sets through a
 * bottom-sheet filter, with swipe-to-refresh. The fragment is the view of an injected presenter:
 * bindViews injects and attaches it, onDestroy detaches it, and the presenter calls back
 * showTerms, showAcceptedTerms, showStatus, showLoading, setProgressVisible and showError. Every
 * load request goes through loadTerms, which picks the presenter call from filterStatus. Each
 * result builds a new adapter instead of updating the old one, and term clicks go to
 * TermsActivity's detail screen.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.deal.base.BaseFragment
import app.errors.ApiFailure as NetworkingIssue
import app.deal.ui.applyColorScheme
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsClickListener
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListView
import br.com.melrevia.android.apps.gardatra.ui.terms.adapter.TermsAdapter
import br.com.melrevia.android.apps.gardatra.ui.widget.MessageHelper
import java.util.Locale
import javax.inject.Inject

class TermsListFragment : BaseFragment(), TermsListView, SwipeRefreshLayout.OnRefreshListener,
    TermsClickListener {

    companion object Factory {
        fun create() = TermsListFragment()
    }

    private lateinit var termsAdapter: TermsAdapter
    @Inject
    lateinit var termsPresenter: TermsListPresenter

    /**
     * Decides which presenter call loadTerms makes; starts at OPEN and changes only when a filter
     * is picked in the bottom sheet.
     */
    private var filterStatus = TermsStatusEnum.OPEN

    /**
     * Hides the empty-state text first so a previous "no terms found" message does not stay beside
     * new results. The flag is true from a swipe and false from the first load and from a filter
     * change.
     */
    private fun loadTerms(loading: Boolean) {
        requireView().findViewById<TextView>(R.id.version_status_text).visibility = View.GONE
        when (filterStatus) {
            TermsStatusEnum.OPEN -> termsPresenter.setAcceptEnabled(loading)
            TermsStatusEnum.CLOSED -> termsPresenter.setLoading(loading)
        }
    }

    private fun hideList() {
        requireView().findViewById<RecyclerView>(R.id.terms_list).visibility = View.GONE
    }

    private fun setupRefresh() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
    }

    /**
     * Replaces the adapter on each call; termsAdapter always holds the most recent one. activity!!
     * throws if the fragment is not attached.
     */
    private fun showTerms(terms: List<Terms>, status: TermsStatusEnum) {
        val adapter = TermsAdapter(terms, activity!!.applicationContext, status, this)
        termsAdapter = adapter
        requireView().findViewById<RecyclerView>(R.id.terms_list).adapter = adapter
    }

    override fun bindViews() {
        fragmentComponent.injectTermsList(this)
        termsPresenter.attachView(this)
    }

    /**
     * Drives only the swipe spinner, not the separate progress bar handled in showLoading.
     */
    override fun setProgressVisible(visibility: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = visibility
    }

    /**
     * The list stays hidden until showLoading(false) makes it visible again.
     */
    override fun onRefresh() {
        hideList()
        loadTerms(true)
    }

    override fun showTerms(openTerms: List<Terms>) {
        // Only when fromDashboard is exactly true does the first open term open directly, skipping
        // the list.
        if (activity != null && (activity as TermsActivity).fromDashboard == true) {
            (activity as TermsActivity).showTermDetail(openTerms[0])
        } else {
            showTerms(openTerms, TermsStatusEnum.OPEN)
        }
    }

    override fun showError(throwable: Throwable) {
        // The presenter stays attached until onDestroy, so an error can arrive while the view is
        // gone. This guard skips everything then, since getString and the view lookups need it.
        if (view?.findViewById<View>(R.id.list_coordinator) != null && activity != null) {
            throwable.printStackTrace()
            showLoading(false)
            // Three ApiFailure subtypes get their own messages; any other throwable shows the
            // generic text with its message filled in.
            val message = when (throwable) {
                is NetworkingIssue.InternetUnreachable -> getString(R.string.error_internet_unreachable)
                is NetworkingIssue.OperationTimeout -> getString(R.string.error_operation_timeout)
                is NetworkingIssue.ConnectionSpike -> getString(R.string.error_connection_spike)
                else -> getString(R.string.error_unknown, throwable.message)
            }
            MessageHelper.showShortText(requireView().findViewById(R.id.list_coordinator), message, 0)
        }
    }

    /**
     * An empty adapter clears the rows, then the status name is put into the "no terms found"
     * text. Locale.ROOT keeps the lowercasing the same on every device locale.
     */
    override fun showStatus(termStatus: TermsStatusEnum) {
        showTerms(listOf(), termStatus)
        val text = this.getText(termStatus.resourceId).toString().toLowerCase(Locale.ROOT)
        requireView().findViewById<TextView>(R.id.version_status_text).text =
            getString(R.string.no_terms_found, text)
        requireView().findViewById<TextView>(R.id.version_status_text).visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the filter item does not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_use_terms, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    private fun configureRefreshLayout() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).applyColorScheme()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_terms_list, container, false)

    override fun onDestroy() {
        super.onDestroy()
        termsPresenter.detachView()
    }

    /**
     * Returns true for every item, so each selection counts as handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_item_filter) showFilterOptions()
        super.onOptionsItemSelected(item)
        return true
    }

    /**
     * A restored sheet is already on screen, so it only gets the callback set again; a new one is
     * shown under the tag that onViewCreated looks up. Picking a filter stores it, reloads with
     * loading false and closes the sheet.
     */
    private fun showFilterOptions(restoredSheet: TermsFilterBottomSheet? = null) {
        val bottomSheet = restoredSheet ?: TermsFilterBottomSheet.create()
        bottomSheet.setBottomSheetCallback(object :
            FilterSelectionListener {
            override fun onFilterSelected(filter: TermsStatusEnum) {
                filterStatus = filter
                loadTerms(false)
                bottomSheet.dismiss()
            }
        })
        if (restoredSheet == null) bottomSheet.show(requireFragmentManager(), "filter_options")
    }

    override fun onTermClick(term: Terms) {
        if (activity != null) {
            (activity as TermsActivity).showTermDetail(term)
        }
    }
    /**
     * The refresh layout is set up before the first load so a later swipe reaches onRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRefreshLayout()
        setupRefresh()
        loadTerms(false)
        // a sheet the system restored (after a rotation) gets this screen's callback again
        (requireFragmentManager().findFragmentByTag("filter_options") as? TermsFilterBottomSheet)?.let { showFilterOptions(it) }
    }

    override fun showAcceptedTerms(closedTerms: List<Terms>) = showTerms(
        closedTerms, TermsStatusEnum.CLOSED
    )

    /**
     * The list and the progress bar always take opposite visibility. Ending a load also stops the
     * swipe spinner, and nothing happens once the view is gone.
     */
    override fun showLoading(visibility: Boolean) {
        if (view?.findViewById<RecyclerView>(R.id.terms_list) != null) {
            requireView().findViewById<RecyclerView>(R.id.terms_list).visibility =
                if (visibility) View.GONE else View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.load_progress).visibility =
                if (visibility) View.VISIBLE else View.GONE
            if (visibility.not()) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
            }
        }
    }
}
