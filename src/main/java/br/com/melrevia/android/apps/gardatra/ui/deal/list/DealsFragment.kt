/*
 * Shows a paged list of deals through a lazily created adapter and reports deletion results. When
 * the user scrolls near the end and the adapter is not on its last page, the scroll listener marks
 * the adapter as loading and asks the presenter for more with getDeals(true); the presenter
 * returns the results through showDeals. The view model's loading and error streams drive the
 * spinner and error display, and each error offers the presenter's getDeals as a retry.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.list

import androidx.lifecycle.Observer
import app.deal.flow.DealListView
import app.deal.flow.DealSyncView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import kotlinx.android.synthetic.main.fragment_deals.*
import kotlin.reflect.KClass

class DealsFragment : AbstractFilterFragment<Deal>(), DealListView {

    /**
     * The lambda given to DealsAdapter turns on select mode for this fragment.
     */
    private val adapter by lazy {
        DealsAdapter {
            setSelectMode(true)
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_deals

    override val scrollListener: AbstractScrollListener
        get() = object : AbstractScrollListener(linearLayoutManager) {
            override fun isLastPage(): Boolean {
                return adapter.isLastPage
            }

            override fun loadMoreItems() {
                adapter.startLoading()
                presenter.getDeals(true)
            }

        }

    override val filterableType: KClass<Deal>
        get() = Deal::class

    override val filterText: String
        get() = getString(R.string.filter_deals)

    override val presenter: DealSyncView
        get() = viewModel.presenter

    override fun clearPage() {
        adapter.clearAll()
        dealsCountText.text = 0.toString()
    }

    override fun configureAdapter() {
        deals_recycler.adapter = adapter
    }

    override fun showDeals(deals: List<Deal>?, wasLoadMore: Boolean) {
        // The lambda handed to the adapter asks for the next page with getDeals(true), the same
        // call the scroll listener makes.
        adapter.addItems(deals, wasLoadMore, { presenter.getDeals(true) })
    }

    override fun setupMVVMBindings() {
        viewModel.showLoading.observe(this, Observer { showLoading(it == true) })
        // A null error message is skipped, so no error is shown for it.
        viewModel.errorMessage.observe(this, Observer { showError(it ?: return@Observer, presenter::getDeals) })
    }

    override fun onDestroyView() {
        // The recycler view drops its reference to the adapter before the view is torn down.
        deals_recycler.adapter = null
        super.onDestroyView()
    }

    override fun showDeletionResults(results: List<DeletionResult>) {
        val successDeletions = results.filter { it.successful }
        val errorDeletions = results.filter { !it.successful }

        // Three successful results with ids 1, 1 and 2 count as 2 deals. One failure among
        // successes shows only the alert, with no refresh. An empty list does nothing.
        if (successDeletions.count() > 0 && errorDeletions.count() == 0) {
            val dealsCount = successDeletions.distinctBy { it.id }.count()

            toast(requireContext(),
                    resources.getQuantityString(R.plurals.deals_deleted_success, dealsCount, dealsCount))
            // The refresh spinner is shown, and then the list is reloaded from the start with
            // getDeals(false).
            swipeRefresh.isRefreshing = true
            presenter.getDeals(false)
        } else if (errorDeletions.count() > 0) {
            activity?.let { activity ->
                alert(activity, title = getString(R.string.problem_deleting_deals), titleColor = R.color.black,
                        description = getString(R.string.error_deleting_deals))
            }
        }
    }

}
