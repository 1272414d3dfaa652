/*
 * Runs the screen where the user picks a model year and types a model name to find a vehicle trim
 * for a deal, then passes the completed deal on. The Deal arrives in the arguments under "deal"
 * and is filled in stages: onItemSelected sets modelYear, onSearchResult sets trimId and
 * trimDescription and requests price stats, and onPriceStatsLoaded stores those stats and hands
 * the deal to DealNavigator. Choosing a year and typing in the model field both call
 * trimPresenter.searchTrims, and showSuggestions puts the returned children into the adapter. The
 * presenter is attached in bindViews and detached in onPause.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.SearchResult
import br.com.melrevia.android.apps.gardatra.model.Segment
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.ui.widget.DropdownFragment
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.styleables.ViewIds
import app.deal.ui.hideKeyboard
import app.deal.ui.setClearIcon
import app.deal.ui.setupClearButton
import app.deal.base.BaseFragment
import app.deal.flow.DealFlow
import app.deal.flow.DealNavigator
import app.deal.flow.SearchResultListener
import app.gardatra.deal.publish.SuggestedDealAdapter
import app.deal.image.ImageLoader
import app.presenter.search.SearchPresenter
import app.core.main.base.shared.common.ui.trim.TrimView
import com.jakewharton.rxbinding2.widget.RxTextView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class TrimFragment : BaseFragment(), DropdownFragment.OnItemSelectedListener, TrimView,
    SearchResultListener {

    /**
     * Assigned only in setupViews, and only when the "deal" argument is present; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var deal: Deal
    /**
     * Created in setupSuggestionsList only while the fragment is added and has an activity;
     * onSaveInstanceState reads it without a check.
     */
    private lateinit var suggestedCarsAdapter: SuggestedDealAdapter

    @Inject
    lateinit var trimPresenter: SearchPresenter

    @Inject
    lateinit var imageDownloader: ImageLoader

    override fun getScreenName(): String {
        return "Escolha de versão"
    }

    override fun bindViews() {
        // Injection must run first, because trimPresenter is a lateinit field that is filled by
        // injection.
        fragmentComponent.injectTrimFragment(this)
        trimPresenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trim, container, false)
    }

    override fun onPause() {
        // Pairs with attachView in bindViews.
        trimPresenter.detachView()
        super.onPause()
    }

    override fun onItemSelected(selectedItem: SimpleData) {
        // requireView throws when the fragment has no view, so these calls happen only while the
        // layout still exists.
        if (view?.findViewById<EditText>(ViewIds.focusEdit) != null) {
            // Items built by toSimpleData carry the year text as both id and name, so "2019"
            // becomes modelYear 2019; an id that is not numeric throws NumberFormatException.
            deal.modelYear = selectedItem.id.toInt()
            requireView().findViewById<EditText>(ViewIds.focusEdit).requestFocus()
            requireView().findViewById<TextInputEditText>(ViewIds.yearEdit).setText(selectedItem.name)
            val currentQuery = requireView().findViewById<TextInputEditText>(ViewIds.modelEdit).text.toString().trim()
            // Uses the same two-character minimum as the filter in setupSearch, so "go" reruns the
            // search for the new year but "g" does not.
            if (currentQuery.length > 1) {
                trimPresenter.searchTrims(Segment.CARRO, selectedItem.id.toInt(), currentQuery)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (view?.findViewById<TextInputEditText>(ViewIds.yearEdit) != null) {
            outState.putString(
                "selected_year", requireView().findViewById<TextInputEditText>(ViewIds.yearEdit).text.toString()
            )
        }
        if (view?.findViewById<TextInputEditText>(ViewIds.modelEdit) != null) {
            outState.putString(
                "selected_trim",
                requireView().findViewById<TextInputEditText>(ViewIds.modelEdit).text.toString()
            )
        }
        // Copied into an ArrayList because putParcelableArrayList accepts only that type.
        outState.putParcelableArrayList("trims", ArrayList(suggestedCarsAdapter.searchResults))
    }

    /**
     * This is the last step of the chain that starts in onSearchResult.
     */
    override fun onPriceStatsLoaded(priceStats: PriceStats) {
        deal.priceStats = priceStats
        proceedWithDeal()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before restoring text, so the textChanges subscription and the focus listener
        // already exist when the fields are filled.
        setupViews()
        if (savedInstanceState != null) {
            val storedYear = savedInstanceState.getString("selected_year", "")
            if (storedYear.length > 0) {
            }

            requireView().findViewById<TextInputEditText>(ViewIds.yearEdit).setText(storedYear)

            val storedTrim = savedInstanceState.getString("selected_trim", "")
            if (storedTrim.length > 0) {
            }

            // The model field is set after setupSearch has subscribed, so a restored query of two
            // or more characters goes through textChanges and, after the 600 ms debounce, searches
            // again with the year restored just above.
            requireView().findViewById<TextInputEditText>(ViewIds.modelEdit).setText(storedTrim)
        }
    }

    override fun onSearchResult(searchResult: SearchResult) {
        // parseTrimId returns 0 when the id cannot be parsed, and that 0 is then stored and passed
        // to loadPriceStats.
        deal.trimId = parseTrimId(searchResult)
        deal.trimDescription = searchResult.name
        // The third argument is 0 for zero-km deals and 1 otherwise.
        trimPresenter.loadPriceStats(deal.trimId, deal.modelYear, if (deal.isZeroKm) 0 else 1)
        hideKeyboard()
    }

    override fun showSuggestions(searchResult: SearchResult) {
        val suggestions = searchResult.children
        // The list is shown only when the view exists and the result has a non-null, non-empty
        // list of children; an empty or null list shows the empty view.
        if (view?.findViewById<RecyclerView>(ViewIds.suggestionsList) != null && suggestions != null && !suggestions.isEmpty()) {
            suggestedCarsAdapter.searchResults = suggestions
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).setVisibility(View.VISIBLE)
            requireView().findViewById<TextView>(ViewIds.emptyView).setVisibility(View.GONE)
        } else {
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).setVisibility(View.GONE)
            requireView().findViewById<TextView>(ViewIds.emptyView).setVisibility(View.VISIBLE)
        }
    }

    override fun showLoading(value: Boolean) {
        if (view?.findViewById<TextView>(ViewIds.emptyView) != null) {
            // The empty view is hidden on every call, whether value is true or false.
            requireView().findViewById<TextView>(ViewIds.emptyView).setVisibility(View.GONE)
            requireView().findViewById<ProgressBar>(ViewIds.progressBar).setVisibility(if (value) View.VISIBLE else View.GONE)
        }
    }

    override fun onError(error: Throwable) {
        if (view?.findViewById<TextView>(ViewIds.emptyView) != null) {
            requireView().findViewById<TextView>(ViewIds.emptyView).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Encaminha o deal para o fluxo de cadastro da activity.
     */
    private fun proceedWithDeal() {
        // The host activity must implement DealFlow; otherwise the deal is only logged and not
        // passed on.
        if (activity is DealFlow) {
            DealNavigator.routeFoundByPlate(activity as DealFlow, deal)
        } else {
            Timber.e("Activity que implementa AddDealFlow inválida!")
        }
    }

    /**
     * Returns the trim id as a Long, or 0 when parsing fails. For example, "123|456" gives 123,
     * "789" gives 789, and "abc" or "|5" throw inside the try, are logged, and give 0.
     */
    private fun parseTrimId(assetOrTrim: SearchResult): Long {
        var trimId: Long = 0
        try {
            // Ids compostos vêm separados por "|"; o trimId é a primeira parte
            if (assetOrTrim.id.contains('|')) {
                val dataArray = assetOrTrim.id.split("|")
                if (!dataArray.isEmpty()) {
                    trimId = dataArray[0].toLong()
                }
            } else {
                trimId = assetOrTrim.id.toLong()
            }
        } catch (opaque: Throwable) {
            Timber.e("Não foi possível obter o trimId da lista de sugestões: " + opaque.localizedMessage)
        }

        return trimId
    }

    /**
     * Without arguments, only the clear icon is set; deal and the adapter stay uninitialized, and
     * the search and click listeners are never installed.
     */
    private fun setupViews() {
        val arguments = arguments
        if (arguments != null) {
            val dealArgument = arguments.getParcelable<Deal>("deal")
            if (dealArgument != null) {
                deal = dealArgument
            }

            val title = getString(R.string.choose_trim)
            val subtitle = ""
            requireActivity().title = title
            setActivitySubtitle(subtitle)
            setupSearch()
            setupSuggestionsList()
            setupClickListeners()
        }
        requireView().findViewById<TextInputEditText>(ViewIds.modelEdit).setClearIcon(R.color.grey_dark)
    }

    private fun setupClickListeners() {
        requireView().findViewById<View>(ViewIds.yearSelector).setOnClickListener {
            // The list of years depends on the deal's isZeroKm flag.
            val years = DateUtils.buildYearList(deal.isZeroKm)
            showDropdown(years)
        }
        requireView().findViewById<TextInputEditText>(ViewIds.modelEdit).setupClearButton(null, null)
    }

    private fun showDropdown(dropdownData: List<String>) {
        val simpleData = toSimpleData(dropdownData)
        val dropdown = DropdownFragment.newInstance(simpleData)
        dropdown.setOnItemSelectedListener(this)
        // The !! throws if the fragment is no longer attached to a manager.
        dropdown.show(fragmentManager!!, "dropdown")
    }

    /**
     * The Disposable returned by subscribe is not kept, which is what this lint check reports.
     */
    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Texts with fewer than two trimmed characters are dropped, and debounce waits for 600 ms
        // without typing. The search then runs only if the year field is present and not blank,
        // with its text parsed as an Int. Typing "g", "go", "gol" quickly with year 2019 gives one
        // search for "gol", sent untrimmed.
        RxTextView.textChanges(requireView().findViewById<TextInputEditText>(ViewIds.modelEdit))
            .filter { it.trim().length > 1 }
            .debounce(600, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .map { s ->
                if (view?.findViewById<TextInputEditText>(ViewIds.yearEdit) != null &&
                    !requireView().findViewById<TextInputEditText>(ViewIds.yearEdit).text!!.isBlank() &&
                    s.trim().length > 1) trimPresenter.searchTrims(Segment.CARRO,
                    requireView().findViewById<TextInputEditText>(ViewIds.yearEdit).text.toString().toInt(), s.toString()
                )
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading(true)

            }
        // The hint shows inform_model while the field has focus and the longer example text when
        // it does not.
        requireView().findViewById<TextInputEditText>(ViewIds.modelEdit)
            .setOnFocusChangeListener { view, hasFocus ->
                requireView().findViewById<TextInputLayout>(ViewIds.modelInputLayout)
                    .setHint(getString(if (hasFocus) R.string.inform_model else R.string.inform_model_with_example))
            }
    }

    private fun setupSuggestionsList() {
        // Guards against being called while the fragment is detached, since requireView and the
        // activity are used below.
        if (isAdded && activity != null) {
            // The fragment is passed in as the adapter's SearchResultListener.
            suggestedCarsAdapter = SuggestedDealAdapter(imageDownloader, this)
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).setAdapter(suggestedCarsAdapter)
            val layoutManager = LinearLayoutManager(activity)
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).setLayoutManager(layoutManager)
            requireView().findViewById<RecyclerView>(ViewIds.suggestionsList).setHasFixedSize(true)
        }
    }

    private fun toSimpleData(yearList: List<String>): List<SimpleData> {
        val data = ArrayList<SimpleData>()
        for (year in yearList) {
            // The year string serves as both id and name, which onItemSelected relies on when it
            // parses the id.
            val yearData = SimpleData(year, year)
            data.add(yearData)
        }
        return data
    }

    companion object {

        /**
         * Stores the deal under the "deal" key that setupViews reads back from the arguments.
         */
        fun newInstance(deal: Deal): TrimFragment {
            val args = Bundle()
            args.putParcelable("deal", deal)
            val fragment = TrimFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
