/*
 * Lets the user search or browse deals and pick one to attach to the financing lead passed in the
 * arguments. Typed text is filtered, debounced and sent to the injected presenter, which answers
 * through showSearchResults or showRecommendedDeals; both go through showDeals2 to refill the
 * adapter and switch between the list and the empty text. Choosing a deal copies its fields into
 * the LeadPdv and hands it to FinancingActivity. Injection and presenter attachment happen in
 * bindViews, the presenter is detached in onPause, and setupRecyclerView must run before any
 * results arrive because dealsAdapter is lateinit.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.deal.base.BaseFragment
import app.deal.base.ScrollDirection
import app.deal.flow.DealListView
import app.gardatra.deal.publish.DealListAdapter
import app.deal.image.ImageLoader
import app.errors.ApiFailure
import com.jakewharton.rxbinding2.widget.RxTextView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.ui.widget.MessageHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_financing_deal_selection.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FinancingDealSelectionFragment : BaseFragment(), DealsView, DealListView {

    @Inject
    lateinit var presenter: FinancingView

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var imageDownloader: ImageLoader

    private lateinit var dealsAdapter: DealListAdapter

    /**
     * A blank query or one with a single non-space character resets to the empty state; for
     * example " a " trims to length 1, while "ab" is passed on untrimmed.
     */
    private fun search(query: CharSequence) {
        if (query.isBlank() || query.trim().length <= 1) {
            presenter.showEmptyState()
        } else {
            presenter.showMessage(query.toString())
        }
    }

    /**
     * The adapter's contents are replaced, not appended to; an empty result leaves itemCount at 0,
     * so emptyText is shown instead of the list.
     */
    private fun showDeals2(deals: MutableList<Deal>) {
        updateClearButtonVisibility()
        dealsAdapter.clearDeals()
        dealsAdapter.addDeals(deals)
        dealsAdapter.notifyDataSetChanged()
        showDealsList(dealsAdapter.itemCount > 0)
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Only text longer than one trimmed character gets through, so clearing the box never
        // reaches search. The 600 ms debounce sends a query only after typing pauses; search runs
        // as a side effect in map, and each result turns the progress bar on.
        RxTextView.textChanges(searchText)
            .filter { s -> s.trim().length > 1 }
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { search(it) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading(true); }
    }

    /**
     * The empty text set here is dropped by the filter in setupSearch, so the empty state has to
     * be requested directly.
     */
    private fun setupClearButton() = clearButton.setOnClickListener {
        searchText.setText("")
        presenter.showEmptyState()
    }

    private fun setupRecyclerView() {
        // This setup runs only while an activity is attached; otherwise dealsAdapter stays
        // uninitialized, and showDeals2 depends on it.
        activity?.let {
            val layoutManager = LinearLayoutManager(activity)
            dealsAdapter = DealListAdapter(it, imageDownloader, this@FinancingDealSelectionFragment, layoutManager, true)
            dealsRecyclerView.adapter = dealsAdapter
            dealsRecyclerView.layoutManager = layoutManager
            dealsRecyclerView.setHasFixedSize(true)
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            dealsRecyclerView.addItemDecoration(dividerItemDecoration)
            dealsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A positive dy means scrolling toward later items; a dy of zero counts as UP.
                    dealsAdapter.sortOrder = if (dy > 0) ScrollDirection.DOWN else ScrollDirection.UP
                }
            })
        }
    }

    private fun setupViews() {
        setupRecyclerView()
        setupSearch()
        setupClearButton()
    }

    private fun updateClearButtonVisibility() {
        // The same more-than-one-character threshold as the search, so a single character keeps
        // the button hidden.
        val hasText = searchText.text.length > 1
        clearButton.visibility = if (hasText) View.VISIBLE else View.GONE
    }

    private fun showDealsList(showList: Boolean) {
        emptyText.visibility = if (showList) View.GONE else View.VISIBLE
        dealsRecyclerView.visibility = if (showList) View.VISIBLE else View.GONE
    }

    override fun showDealDetail(deal: Deal) {
        // The lead comes from the "lead_pdv" argument set in newInstance; if it is absent, nothing
        // happens.
        arguments?.let {
            val lead = it.getParcelable<LeadPdv>("lead_pdv")
            lead?.apply {
                anuncioId = deal.melreViaDealId.toInt()
                anoModelo = deal.modelYear
                valor = deal.price
                // The down payment is 30% of the price, so a price of 50000 gives 15000.
                valorEntrada = deal.price * 0.3
                carName = "${deal.makeDescription} ${deal.modelDescription}"
                chosenCar = true
            }
            // The stored financing result falls back to "-1" when the preference is missing. The
            // host must be a FinancingActivity for the cast to succeed.
            lead?.let { (activity as FinancingActivity).onDealChosen(deal, it, sharedPreferences.getString("dealer_seller_financing_result", "-1")) }
        }
    }

    override fun bindViews() {
        fragmentComponent.injectFinancingDealSelection(this@FinancingDealSelectionFragment)
        presenter.attachView(this@FinancingDealSelectionFragment)
    }

    /**
     * The paging, deletion and plain deal-list callbacks do nothing on this screen.
     */
    override fun setPage(count: Int) {
        // no-op
    }

    override fun setPageSize(count: Int) {
        // no-op
    }

    override fun showEmpty() {
        // no-op
    }

    override fun showDeletionResults(dealsDeleted: List<DeletionResult>) {
        // no-op
    }

    override fun showDeals(deals: List<Deal>, refresh: Boolean) {
        // no-op
    }

    override fun showSearchResults(deals: MutableList<Deal>) {
        showDeals2(deals)
    }

    override fun showRecommendedDeals(deals: MutableList<Deal>) {
        showDeals2(deals)
    }

    override fun showError(throwable: Throwable) {
        // getString needs an attached context. The three known ApiFailure types map to fixed
        // strings, and any other throwable shows the generic text formatted with its message.
        if (activity != null) {
            val errorMessage = when (throwable) {
                is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
                is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
                is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
                else -> getString(R.string.error_unknown, throwable.message)
            }
            MessageHelper.showShortText(rootLayout, errorMessage, 0)
        }
    }

    override fun showLoading(visibility: Boolean) {
        // The null check covers calls that arrive after the view is gone.
        if (progressBar != null) {
            progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_financing_deal_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FinancingActivity).setDealSelectionMode(true)
        setupViews()
        presenter.showEmptyState()
    }

    override fun onPause() {
        // After this, the presenter no longer calls back into the paused fragment until bindViews
        // attaches it again.
        presenter.detachView()
        super.onPause()
    }

    companion object {

        fun newInstance(leadPdv: LeadPdv): FinancingDealSelectionFragment {
            return FinancingDealSelectionFragment()
                .apply {
                    arguments = Bundle().apply {
                        // This is the key that showDealDetail reads the lead from.
                        putParcelable("lead_pdv", leadPdv)
                    }
                }
        }

    }

}
