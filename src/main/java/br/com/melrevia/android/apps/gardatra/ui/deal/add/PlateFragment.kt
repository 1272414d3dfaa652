/*
 * Plate step of the add-deal flow. The user types a plate and searches it through the plate
 * presenter. A result with a positive numeric trim id fills the deal from the plate data and asks
 * the price presenter for price stats, and showPriceStats stores them and hands the deal to
 * DealNavigator. Manual entry, or a result without a usable trim id, marks the deal as not found
 * by plate and routes it without price stats. Both presenters report loading and errors through
 * the same showLoading and showError.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import app.deal.base.BaseFragment
import app.deal.flow.DealFlow
import app.deal.flow.DealNavigator
import app.deal.flow.PlateResultView
import app.deal.flow.PlateSearchView
import app.deal.ui.hideKeyboard
import app.errors.ApiFailure
import app.presenter.dealer.DealPriceStatsPresenter
import app.presenter.dealer.DealPriceStatsView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.PlateResult
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import timber.log.Timber

// First step of adding a used deal: looks the plate up; a vehicle found by its plate goes on with its data and
// price stats, otherwise (or on the user's choice) the deal goes to the trim search
class PlateFragment : BaseFragment(), PlateResultView, DealPriceStatsView {

    /**
     * Injected in bindViews, where both presenters are attached to this fragment; onDestroyView
     * detaches them.
     */
    @Inject
    lateinit var platePresenter: PlateSearchView

    @Inject
    lateinit var pricePresenter: DealPriceStatsPresenter

    private lateinit var deal: Deal

    companion object {
        fun newInstance(deal: Deal) = PlateFragment().apply {
            arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
        }
    }

    override fun getScreenName(): String = "Placa"

    override fun bindViews() {
        fragmentComponent.injectPlateFragment(this)
        platePresenter.attachView(this)
        pricePresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_plate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty Deal.
        deal = arguments?.getParcelable("deal") ?: Deal()

        TextMasks.addPlateMask(plateEdit(), plateInput())
        // A plate the deal already has is put back in the field; a null or empty plate leaves the
        // field blank.
        if (!deal.plate.isNullOrEmpty()) {
            plateEdit().setText(deal.plate)
        }

        requireView().findViewById<Button>(R.id.searchPlateButton).setOnClickListener { searchPlate() }
        requireView().findViewById<Button>(R.id.manualEntryButton).setOnClickListener { enterManually() }
    }

    override fun onDestroyView() {
        platePresenter.detachView()
        pricePresenter.detachView()
        super.onDestroyView()
    }

    private fun plateEdit() = requireView().findViewById<TextInputEditText>(R.id.plateEdit)

    private fun plateInput() = requireView().findViewById<TextInputLayout>(R.id.plateTextInput)

    private fun typedPlate() = plateEdit().text.toString()

    private fun searchPlate() {
        // A plate shorter than the plate_max_length resource gets an error on the field and no
        // search is made.
        if (typedPlate().length < resources.getInteger(R.integer.plate_max_length)) {
            plateInput().error = getString(R.string.required_plate)
            return
        }

        hideKeyboard()
        platePresenter.searchPlate(typedPlate())
    }

    // The deal goes on without the plate's data: its trim is searched by model and year
    private fun enterManually() {
        deal.foundByPlate = false
        // The typed text becomes the plate even if it is short or empty, and it overwrites any
        // plate taken from a search result.
        deal.plate = typedPlate()
        proceedWithDeal()
    }

    private fun proceedWithDeal() {
        val flow = activity
        // Routing needs the host activity to be a DealFlow; otherwise only an error is logged and
        // the user stays on this step.
        if (flow is DealFlow) {
            DealNavigator.routeDeal(flow, deal)
        } else {
            Timber.e("Activity que implementa AddDealFlow inválida!")
        }
    }

    // region PlateResultView
    override fun showPlateResult(plateResult: PlateResult) {
        // The result's plate wins unless it is blank, in which case the typed text is used.
        deal.plate = if (plateResult.plate.isNotBlank()) plateResult.plate else typedPlate()

        // A missing, non-numeric or non-positive trim id goes to manual entry, which then resets
        // the plate to the typed text. For example, "0" or "abc" goes to manual entry, while "123"
        // goes on with trim 123.
        val trimId = plateResult.trimId?.toLongOrNull()
        if (trimId == null || trimId <= 0L) {
            enterManually()
            return
        }

        deal.foundByPlate = true
        deal.trimId = trimId
        deal.trimDescription = plateResult.trimDescription
        deal.makeDescription = plateResult.makeDescription
        deal.manufacturingYear = plateResult.manufacturingYear
        deal.modelYear = plateResult.modelYear
        deal.equipmentsIds = plateResult.equipmentsIds
        deal.transmissionId = plateResult.transmissionId
        // A missing door count becomes 0.
        deal.doors = plateResult.doors ?: 0
        deal.fuelId = plateResult.fuelId
        deal.fuelDescription = plateResult.fuelDescription
        deal.colorId = plateResult.colorId
        deal.colorDescription = plateResult.colorDescription

        // The last argument is 0 for a zero-km deal and 1 otherwise. Routing waits until
        // showPriceStats arrives.
        pricePresenter.loadPriceStats(deal.trimId, deal.modelYear, if (deal.isZeroKm) 0 else 1)
    }

    override fun showLoading(show: Boolean) {
        // Both buttons are disabled while loading, so neither a second search nor manual entry can
        // start. Nothing changes if the view is gone.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.let { progressBar ->
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
            requireView().findViewById<Button>(R.id.searchPlateButton).isEnabled = !show
            requireView().findViewById<Button>(R.id.manualEntryButton).isEnabled = !show
        }
    }

    override fun showError(throwable: Throwable) {
        // Errors that arrive after the fragment has left its activity are dropped, because
        // getString and the Toast need it attached.
        if (!isAdded || activity == null) {
            return
        }

        // Known ApiFailure types get their own message; any other error has its message put inside
        // the generic text.
        val errorMessage = when (throwable) {
            is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
            is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }

        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
    // endregion

    // region DealPriceStatsView
    override fun showPriceStats(priceStats: PriceStats) {
        // Only now, with the price stats stored, does a deal found by its plate move on.
        deal.priceStats = priceStats
        proceedWithDeal()
    }
    // endregion
}
