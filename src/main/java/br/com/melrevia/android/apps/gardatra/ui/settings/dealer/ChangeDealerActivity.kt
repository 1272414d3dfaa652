/*
 * Shows the dealer list from SettingsPresenter, lets the user filter it by search text and pick
 * one dealer, then returns that dealer to the caller. The presenter is attached in initViews,
 * asked for dealers on every onStart and detached before destruction, and it reports back through
 * the SettingsView methods. A tap stores the dealer in SharedPreferences, passes its id to the
 * presenter and asks the presenter to clear data. Only when onDataCleared arrives does the
 * activity finish with RESULT_OK and the dealer's name and id as extras.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.dealer

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.deal.base.BaseActivity
import app.deal.ui.applyColorScheme
import app.di.PresenterComponent
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenter
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsView
import br.com.melrevia.android.apps.gardatra.util.ItemClickSupport
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.android.synthetic.main.activity_change_dealer.*
import java.io.File
import javax.inject.Inject

class ChangeDealerActivity : BaseActivity(), SettingsView, TextWatcher {

    @Inject
    lateinit var settingsPresenter: SettingsPresenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * selectedDealer is set only by a list tap and is read in onDataCleared to build the result.
     * It stays null until a tap, so a clear callback that comes earlier finishes nothing.
     */
    private val dealerAdapter = DealerListAdapter()
    private var selectedDealer: Dealer? = null

    override fun getLayoutId(): Int = R.layout.activity_change_dealer

    override fun initViews() {
        PresenterComponent.builder()
                .applicationComponent((application as MelreViaRevendasApplication).applicationComponent)
                .build().injectChangeDealer(this)
        settingsPresenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupSearch()
    }

    private fun setupViews() {
        with(this) {
            swipeRefresh.applyColorScheme()
            showSelectDealerHint()
            showHomeButton()
            setupRecycler()
        }
    }

    override fun onDestroy() {
        settingsPresenter.detachView()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so returning to this screen reloads the list.
        settingsPresenter.getDealers()
    }

    override fun showFiles(files: List<File>) = rejectAttachedFiles(files)

    // Attached files are not supported on this screen.
    fun rejectAttachedFiles(withAttachedFiles: List<File>): Nothing =
            throw UnsupportedOperationException("Operation is not available!")

    override fun onDataCleared() {
        selectedDealer?.let{ selectedDealer ->
            finishWithResult(selectedDealer.name, selectedDealer.id)
        }
    }

    override fun onLogoutSuccess() = Unit

    /**
     * The throwable itself is not shown; any error replaces the list with the empty view.
     */
    override fun showError(throwable: Throwable) {
        layEmptyView.visibility = View.VISIBLE
        dealersRecycler.visibility = View.GONE
    }

    override fun showLoading(visibility: Boolean) {
        progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
        // Loading always hides the empty view, and the swipe spinner follows the same flag as the
        // progress bar.
        layEmptyView.visibility = View.GONE
        swipeRefresh.isRefreshing = visibility
    }

    override fun showDealers(dealers: List<Dealer>) {
        dealerAdapter.setDealers(dealers)
        // -1 is the fallback when no dealer was saved. If no fetched dealer has the stored id,
        // nothing is highlighted. For example, a stored id of 42 that matches the third dealer
        // highlights position 2.
        val dealerId = sharedPreferences.getLong("dealer_id", -1)
        val selectedDealer = dealers.firstOrNull { dealer -> dealer.id == dealerId }
        selectedDealer?.let {
            val index = dealers.indexOf(it)
            dealerAdapter.setSelectedPosition(index)
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Filtering runs on every text change. The no-results label reads itemCount inside the
        // completion callback, so it reflects the filtered list.
        if (text != null) {
            dealerAdapter.filter(text.toString(), object : DealerListAdapter.FilterCallback {
                override fun onComplete() {
                    val showNoResultsWarn = dealerAdapter.itemCount == 0
                    tvNoResults.visibility = if (showNoResultsWarn) View.VISIBLE else View.GONE
                }
            })
        }
    }

    private fun setupRecycler() {
        dealersRecycler.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        dealersRecycler.adapter = dealerAdapter
        ItemClickSupport.get(dealersRecycler).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                // Preferences are written and the presenter gets the new id before clearData.
                // onDataCleared then finishes the activity using the selectedDealer set here.
                dealerAdapter.setSelectedPosition(position)
                selectedDealer = dealerAdapter.getDealer(position)
                selectedDealer?.let {
                    saveDealerPreferences(it)
                    settingsPresenter.selectDealer(it.id)
                    settingsPresenter.clearData()
                }
            }
        })
    }

    private fun setupSearch() {
        // The text is reset before the watcher is attached, so this reset does not start a filter.
        edtSearch.setText("")
        edtSearch.addTextChangedListener(this)
        // Clearing the field fires onTextChanged with empty text, which runs the filter again.
        btnClearSearch.setOnClickListener { _ -> edtSearch.text.clear() }
        swipeRefresh.setOnRefreshListener { refreshDealers() }
    }

    private fun refreshDealers() {
        settingsPresenter.refresh()
    }

    private fun showSelectDealerHint() {
        setToolbarTitle(getString(R.string.select_a_dealer))
    }

    private fun saveDealerPreferences(dealer: Dealer) {
        // The dealer_id written here is what showDealers reads back to highlight the current
        // dealer on a later visit.
        sharedPreferences.edit()
                .putLong("dealer_id", dealer.id)
                .putString("dealer_name", dealer.name)
                .putBoolean("dealer_call_tracking_enable", dealer.callTrackingEnabled).apply()
        logDealerId(dealer.id, dealer.name)
    }

    private fun logDealerId(id: Long, name: String) {
        // The Crashlytics user id becomes the dealer id as text, so 42 becomes "42".
        FirebaseCrashlytics.getInstance().setUserId(id.toString());
    }

    private fun finishWithResult(dealerName: String, dealerId: Long) {
        // The extras use the same names as the preference keys, and the caller reads them from the
        // RESULT_OK intent.
        val it = Intent()
        it.putExtra("dealer_name", dealerName)
        it.putExtra("dealer_id", dealerId)
        setResult(Activity.RESULT_OK, it)
        finish()
    }

}
