/*
 * Lists the portals where publishing the deal failed and lets the user retry them. Once the view
 * exists, it reads the deal and asks the publish presenter for the provider plans.
 * showProviderPlans keeps only the portals named in the deal's plansWithErrors and hands them to
 * PlansWithErrorAdapter, which retries through the second presenter and reports success back here.
 * The activity finishes from the apply button, or by itself once no rows remain.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deal.base.BaseFragment
import app.deal.flow.DealPublishView
import app.deal.flow.PlanRetryView
import app.deal.flow.ProviderPlanView
import app.gardatra.deal.publish.PlansWithErrorAdapter
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import javax.inject.Inject

// Lists the portals where the deal failed to be published, each with its plan and trim to pick again, and
// retries them one at a time; closes with RESULT_OK once a plan was retried
class PlansWithErrorFragment : BaseFragment(), ProviderPlanView, PlansWithErrorAdapter.RetrySuccessListener {

    /**
     * Injected in bindViews. This presenter loads the plans and is attached and detached here; the
     * one below is only passed on to the adapter.
     */
    @Inject
    lateinit var presenter: DealPublishView

    @Inject
    lateinit var plansWithErrorPresenter: PlanRetryView

    private lateinit var deal: Deal
    private var adapter: PlansWithErrorAdapter? = null

    companion object {
        fun newInstance(deal: Deal) = PlansWithErrorFragment().apply {
            arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
        }
    }

    override fun getScreenName(): String = "Planos com erro"

    /**
     * BaseFragment.onViewCreated calls this before the rest of onViewCreated runs, so the
     * presenters are ready when loadProviderPlans first runs.
     */
    override fun bindViews() {
        fragmentComponent.injectPlansWithError(this)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_plans_with_error, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty Deal instead of failing.
        deal = arguments?.getParcelable("deal") ?: Deal()

        recyclerView().layoutManager = LinearLayoutManager(activity)
        view.findViewById<Button>(ViewIds.applyButton).setOnClickListener { finishWithResult() }
        view.findViewById<View>(ViewIds.errorLayout).findViewById<Button>(R.id.retryButton)
            .setOnClickListener { loadProviderPlans() }

        // The first load; the error layout's retry button repeats it.
        loadProviderPlans()
    }

    override fun onDestroyView() {
        presenter.detachView()
        // Calls the adapter's retryFailedPlans as the view goes away. If the plans never loaded,
        // there is no adapter and nothing happens.
        adapter?.retryFailedPlans()
        super.onDestroyView()
    }

    private fun recyclerView() = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)

    private fun loadProviderPlans() {
        presenter.publishDeal(deal.trimId, deal.isZeroKm, true)
    }

    private fun finishWithResult() {
        activity?.let {
            // The result is RESULT_OK only when an adapter exists and reports retried; a null
            // adapter counts as not retried.
            it.setResult(if (adapter?.retried == true) Activity.RESULT_OK else Activity.RESULT_CANCELED)
            it.finish()
        }
    }

    // region ProviderPlanView
    // Only the portals whose publishing failed are listed
    override fun showProviderPlans(providerPlans: List<ProviderPlan>) {
        // Plans are matched by providerName. For example, if errors are recorded for portals A and
        // C and the plans are A, B and C, then only A and C are listed.
        val providersWithError = deal.plansWithErrors.map { it.providerName }
        val plansWithError = providerPlans.filter { providersWithError.contains(it.providerName) }.toMutableList()

        // A new adapter replaces the old one on every load, so a reload drops the retried state
        // kept in the old adapter.
        adapter = PlansWithErrorAdapter(requireContext(), plansWithErrorPresenter, plansWithError, deal, parentFragmentManager)
            .also { it.setRetryListener(this) }
        recyclerView().adapter = adapter
    }

    /**
     * Does nothing if the view is gone. The error layout is hidden both when loading shows and
     * when it hides.
     */
    override fun showLoading(show: Boolean) {
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.let { progressBar ->
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            recyclerView().visibility = if (show) View.GONE else View.VISIBLE
            requireView().findViewById<View>(ViewIds.errorLayout).visibility = View.GONE
        }
    }

    override fun showError(throwable: Throwable) {
        // The error takes the place of both the list and the progress bar, and shows the
        // throwable's localized message.
        view?.findViewById<View>(ViewIds.errorLayout)?.run {
            findViewById<TextView>(ViewIds.errorText).text = throwable.localizedMessage
            visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            recyclerView().visibility = View.GONE
        }
    }
    // endregion

    // region RetrySuccessListener
    override fun onSuccess() {
        // Closes the screen only when a retry leaves the adapter with no rows, and the result then
        // follows the adapter's retried flag.
        if (adapter?.itemCount == 0) {
            finishWithResult()
        }
    }
    // endregion
}
