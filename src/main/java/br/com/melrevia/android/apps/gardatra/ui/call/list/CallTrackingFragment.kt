/*
 * Shows the list of call-tracking leads and keeps the activity subtitle in step with their count.
 * After bindViews injects both presenters and attaches this fragment as the LeadListView,
 * onViewCreated sets up the list, adapter and swipe-to-refresh, and onResume asks the presenter to
 * load leads. The presenter reports back through showLoading, showLeads, showLeadCount and
 * showError, which switch between the list, the empty text and the progress bar. The adapter
 * shares callTrackingItemPresenter, so stopping the fragment pauses its items and destroying it
 * detaches both presenters.
 */
package br.com.melrevia.android.apps.gardatra.ui.call.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.styleables.ViewIds
import app.deal.base.BaseFragment
import app.presenter.lead.AudioPresenter
import app.presenter.lead.LeadListPresenter
import app.presenter.lead.LeadListView
import calltracking.ui.CallTrackingAdapter
import app.errors.ApiFailure
import app.deal.ui.applyColorScheme
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.ui.widget.MessageHelper
import javax.inject.Inject

class CallTrackingFragment : BaseFragment(), LeadListView, SwipeRefreshLayout.OnRefreshListener {
    companion object {
        fun create(): CallTrackingFragment = CallTrackingFragment()
    }

    @Inject
    lateinit var callTrackingItemPresenter: AudioPresenter

    @Inject
    lateinit var callTrackingPresenter: LeadListPresenter

    private lateinit var callTrackingAdapter: CallTrackingAdapter
    /**
     * Last count reported by showLeadCount; it is 0 until the presenter reports one, and
     * setUserVisibleHint shows it again when the fragment becomes visible.
     */
    private var callsCount = 0

    private fun showCallsCount(count: Int) {
        // The subtitle changes only while isActiveFragment() is true, but callers still cache the
        // count, so it can be applied later.
        if (isActiveFragment()) {
            setActivitySubtitle(getString(R.string.calls_count, count))
        }
    }

    private fun setupRefreshListener() {
        view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).setOnRefreshListener(this)
    }

    private fun setupRecyclerView() {
        // The adapter is built only while the fragment is attached and has a context; otherwise
        // the lateinit adapter stays unassigned.
        if (isAdded && context != null) {
            callTrackingAdapter = CallTrackingAdapter(requireContext(), callTrackingItemPresenter)
            view!!.findViewById<RecyclerView>(ViewIds.callsRecyclerView).adapter = callTrackingAdapter
            view!!.findViewById<RecyclerView>(ViewIds.callsRecyclerView).layoutManager = LinearLayoutManager(requireActivity())
            view!!.findViewById<RecyclerView>(ViewIds.callsRecyclerView).addItemDecoration(
                    DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
            )
        }
    }

    private fun initViews() {
        view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).applyColorScheme()
        // Clears the subtitle until showLeadCount supplies a count.
        setActivitySubtitle("")
        setupRecyclerView()
        setupRefreshListener()
    }

    private fun updateListVisibility(showList: Boolean) {
        // The empty text and the list are never both shown, and the progress bar is hidden because
        // data has arrived.
        view!!.findViewById<TextView>(ViewIds.emptyText).visibility = if (showList) View.GONE else View.VISIBLE
        view!!.findViewById<RecyclerView>(ViewIds.callsRecyclerView).visibility = if (showList) View.VISIBLE else View.GONE
        view!!.findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
    }

    override fun bindViews() {
        // Injection has to run before attachView, because the lateinit presenters are only
        // assigned by this call.
        fragmentComponent.injectCallTrackingFragment(this)

        callTrackingPresenter.attachView(this)
    }

    override fun onRefresh() {
        // A swipe calls loadMoreLeads rather than loadLeads, and its result comes back through
        // showLeads.
        callTrackingPresenter.loadMoreLeads()
    }

    override fun showLeads(calls: List<Lead>, refresh: Boolean) {
        // The presenter may call after the view is gone, so nothing happens without a view.
        if (view?.findViewById<View>(ViewIds.swipeRefresh) != null) {
            view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing = false
            // Old items are cleared only when a refresh brings items. For example, if 5 are shown,
            // a refresh with an empty list keeps them, while a refresh with 3 replaces them with
            // 3. Results without the refresh flag are appended.
            if (refresh && calls.isNotEmpty()) {
                callTrackingAdapter.clearLeads()
            }
            callTrackingAdapter.addLeads(calls)

            updateListVisibility(callTrackingAdapter.itemCount > 0)
        }
    }

    override fun showError(throwable: Throwable) {
        if (view?.findViewById<View>(ViewIds.rootLayout) != null) {
            // Three ApiFailure kinds get fixed messages, and any other throwable uses the generic
            // text formatted with its message, which may be null.
            val message = when (throwable) {
                is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
                is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
                is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
                else -> getString(R.string.error_unknown, throwable.message)
            }
            MessageHelper.showShortText(view!!.findViewById(ViewIds.rootLayout), message, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_calls, container, false)
    }

    override fun onDestroy() {
        // Both presenters are detached before super.onDestroy. The item presenter is checked with
        // isInitialized because it is only set once bindViews has injected it.
        callTrackingPresenter.detachView()

        if (::callTrackingItemPresenter.isInitialized) {
            callTrackingItemPresenter.detachView()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // Leads are reloaded on every resume, so coming back to the fragment fetches them again.
        callTrackingPresenter.loadLeads()
    }

    override fun onStop() {
        // The adapter pauses all its items before super.onStop whenever the fragment stops.
        callTrackingAdapter.pauseAll()

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // Becoming visible shows the cached count again, because a count that arrived while
            // the fragment was inactive was not displayed.
            showCallsCount(callsCount)
        }
    }

    override fun showLoading(visibility: Boolean) {
        if (view?.findViewById<View>(ViewIds.callsRecyclerView) != null) {
            // With true, the list is swapped for the progress bar. With false, the list comes back
            // and the swipe spinner stops. The empty text is left as it is.
            view!!.findViewById<RecyclerView>(ViewIds.callsRecyclerView).visibility = if (visibility) View.GONE else View.VISIBLE
            view!!.findViewById<ProgressBar>(ViewIds.progressBar).visibility = if (visibility) View.VISIBLE else View.GONE
            if (!visibility) {
                view!!.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefresh).isRefreshing = false
            }
        }
    }

    override fun showLeadCount(count: Int) {
        // The count is cached first, so it survives until the fragment is visible.
        callsCount = count

        showCallsCount(count)
    }
}
