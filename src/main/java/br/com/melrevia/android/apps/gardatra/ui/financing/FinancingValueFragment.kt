/*
 * Collects a vehicle price and model year for a financing lead, then hands the updated lead back
 * to the host FinancingActivity. After the view is created, the fragment turns off the activity's
 * deal selection mode and asks the presenter to load deals. The presenter answers through
 * showSimulationCount, which fills the year spinner, restores the lead from the fragment
 * arguments, applies the currency mask and only then wires the confirm button. Confirming
 * validates the price, writes price, year, 30% entry, installments and zero-km flag into the lead
 * and passes it to the activity.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.deal.base.BaseFragment
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.ui.widget.RequireEditText
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import br.com.melrevia.android.apps.gardatra.util.YearSpinnerUtils
import kotlinx.android.synthetic.main.fragment_financing_value.*
import javax.inject.Inject

class FinancingValueFragment : BaseFragment(), SimulationView {

    @Inject
    lateinit var presenter: DealsPresenter2

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Assigned only in showSimulationCount from the "lead_pdv" argument; the confirm listener is
     * attached in that same block, so clicks never reach it unassigned.
     */
    private lateinit var leadPdv: LeadPdv

    /**
     * Fixed at 48 in showSimulationCount and copied into the lead on confirm.
     */
    private var numberOfInstallments: Int = 0

    private var blueColor: Int = 0
    private var whiteColor: Int = 0
    private var blackColor: Int = 0
    private var cardTitleTextColor: Int = 0

    private fun updatePriceFormat() {
        TextMasks.addCurrencyMask(priceText, null, blackColor, cardTitleTextColor)
    }

    private fun setupConfirmButton() {
        confirmButton.setOnClickListener {
            if (!validateFields()) return@setOnClickListener

            // Spinner items are year strings; a non-numeric item would make toInt throw.
            val selectedYear = yearSpinner.selectedItem.toString().toInt()
            val value = DateUtils.parseDigits(priceText.text.toString()).toDouble()
            // Entry is 30% of the typed price, e.g. 50000 gives about 15000.
            val entryValue = value * 0.3f

            leadPdv.anoModelo = selectedYear
            leadPdv.valorEntrada = entryValue
            leadPdv.indexSpinnerYear = yearSpinner.selectedItemPosition
            leadPdv.numeroParcelas = numberOfInstallments
            leadPdv.valor = value
            leadPdv.zeroKm = zeroKmSwitch.isChecked

            // Assumes the host is FinancingActivity; the cast throws otherwise.
            activity?.let { (it as FinancingActivity).onFinancingValueConfirmed(leadPdv) }
        }
    }

    private fun loadPresenterData() {
        presenter.loadDeals()
    }

    /**
     * Runs the required-field check, then the 10% to 80% entry bounds; a later failing check
     * replaces the earlier message, so one toast shows the last failure.
     */
    private fun validateFields(): Boolean {
        activity?.let {
            var isValid = true
            var message = getString(R.string.required_fields)

            val validate = RequireEditText.Builder(it)
                .setRequireEditTexts(priceText)
                .build()

            if (!validate.valid) {
                isValid = false
                message = validate.message ?: getString(R.string.error)
            }

            val price = DateUtils.parseDigits(priceText.text.toString())
            val entryPrice = price * 0.3
            val maxEntryPrice = price * 0.80
            val minEntryPrice = price * 0.10

            // The price > 0 test skips the range checks when the field is empty or zero.
            if (price > 0 && entryPrice > 0 && entryPrice < minEntryPrice) {
                isValid = false
                message = getString(R.string.entry_price_min_warning)
            } else if (price > 0 && entryPrice > 0 && entryPrice > maxEntryPrice) {
                isValid = false
                message = getString(R.string.entry_price_max_warning)
            }

            if (!isValid) {
                Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
            }

            return isValid
        }
        // With no attached activity, validation is skipped and reported as passing.
        return true
    }

    override fun bindViews() {
        // Injection must come first so presenter is set before attachView.
        fragmentComponent.injectFinancingValue(this@FinancingValueFragment)
        presenter.attachView(this@FinancingValueFragment)
    }

    override fun showError(throwable: Throwable) {
        activity?.let {
            Toast.makeText(it, getString(R.string.error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Presenter callback after loadDeals; maxYearsForFinancing bounds the spinner's years and the
     * index lookup below.
     */
    override fun showSimulationCount(maxYearsForFinancing: Int) {
        activity?.let {
            YearSpinnerUtils.setupYearSpinner(it, yearSpinner, maxYearsForFinancing)
        }
        numberOfInstallments = 48
        arguments?.getParcelable<LeadPdv>("lead_pdv")?.let {
            leadPdv = it
            if (leadPdv.chosenCar) {
                // When chosenCar is true, valor and anoModelo must be non-null or the !! throws.
                priceText.setText(FormatUtils.formatPrice(leadPdv.valor?.toLong()!!))
                yearSpinner.setSelection(YearSpinnerUtils.indexOfYear(leadPdv.anoModelo!!, maxYearsForFinancing))
            }

            // The mask is applied after any restored price is set, so it formats that text too.
            updatePriceFormat()
            setupConfirmButton()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.apply {
            blueColor = ContextCompat.getColor(this, R.color.blue)
            whiteColor = ContextCompat.getColor(this, R.color.white)
            blackColor = ContextCompat.getColor(this, R.color.black)
            cardTitleTextColor = ContextCompat.getColor(this, R.color.card_title_text)
        }
        return inflater.inflate(R.layout.fragment_financing_value, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FinancingActivity).setDealSelectionMode(false)
        loadPresenterData()
    }

    override fun onPause() {
        // Pairs with attachView in bindViews so the presenter stops calling this view while
        // paused.
        presenter.detachView()
        super.onPause()
    }

    companion object {
        /**
         * Stores the lead under the same "lead_pdv" key that showSimulationCount reads.
         */
        fun newInstance(leadPdv: LeadPdv): FinancingValueFragment {
            return FinancingValueFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("lead_pdv", leadPdv)
                    }
                }
        }
    }
}
