/*
 * Collects the rest of a new deal's data before its equipment. newInstance puts the deal in the
 * arguments, and onViewCreated reads it back, fills in the dealer's defaults, shows the fields and
 * sets up the clicks. The year and doors fields open the base class's dialogs directly. Colour,
 * fuel and gearbox ask the presenter, which answers through the DealOptionsView callbacks that
 * open the matching dialog. Apply validates, saves mileage and plate, and hands the deal to
 * DealNavigator.chooseEquipment when the host activity is a DealFlow.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.deal.flow.DealFlow
import app.deal.flow.DealFormView
import app.deal.flow.DealNavigator
import app.deal.flow.DealOptionsView
import app.errors.ApiFailure
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.model.Transmission
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import com.google.android.material.textfield.TextInputEditText
import javax.inject.Inject
import timber.log.Timber

// Add-deal step of the deal's data (plate, mileage, manufacturing year, colour, doors, fuel, gearbox and the
// super offer of the MelreVia plan), before its equipment
class DealInputDataFragment : BaseDealDataFragment(), DealOptionsView {

    @Inject
    lateinit var presenter: DealFormView

    @Inject
    lateinit var preferences: SharedPreferences

    companion object {
        fun newInstance(deal: Deal) = DealInputDataFragment().apply {
            arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
        }
    }

    override fun getScreenName(): String = "Dados do anúncio"

    override fun bindViews() {
        // Injection runs first because presenter and preferences are lateinit; touching either
        // before this would throw UninitializedPropertyAccessException.
        fragmentComponent.injectDealInputData(this)
        super.bindViews()
        // Attached here and detached in onDestroyView, so the presenter's answers only reach a
        // fragment whose view exists.
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_deal_input_data, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "deal" argument a blank Deal is used, so every step below runs on its
        // defaults.
        deal = arguments?.getParcelable("deal") ?: Deal()

        // Defaults come before showDealData so that a default description and the dealer id are
        // set before the fields are filled.
        applyDealerDefaults()
        showDealData()
        updateZeroKmFields()
        updateSpotlightUi()
        setupClickListeners()
    }

    override fun onDestroyView() {
        presenter.detachView()
        validationPresenter.detachView()
        super.onDestroyView()
    }

    // A new deal belongs to the selected dealer and starts with its default description, when one is configured
    private fun applyDealerDefaults() {
        // Only a deal without a dealId gets these defaults, so opening a published deal keeps its
        // own dealer and description.
        if (deal.dealId == null) {
            // Stores -1 when no dealer has been saved in the preferences.
            deal.dealerId = preferences.getLong("dealer_id", -1L)

            // A default description fills only an empty or blank one, and only when the preference
            // flag says a default is configured.
            if (deal.description.isNullOrBlank() &&
                preferences.getBoolean("is_default_deal_description_configured", false)
            ) {
                deal.description = preferences.getString("default_deal_description_text", "")
            }
        }
    }

    private fun editText(id: Int) = requireView().findViewById<TextInputEditText>(id)

    private fun showDealData() {
        // An unset year (0 or less) is derived from the model year: a model year that
        // DateUtils.isNextYear accepts gives modelYear − 1, and any other model year is copied as
        // is.
        if (deal.manufacturingYear <= 0) {
            deal.manufacturingYear = if (DateUtils.isNextYear(deal.modelYear)) deal.modelYear - 1 else deal.modelYear
        }

        editText(R.id.plateEdit).setText(deal.plate)
        // A null or zero mileage leaves the field empty instead of showing 0; the doors check
        // below does the same.
        deal.mileage?.takeIf { it > 0 }?.let { editText(R.id.mileageEdit).setText(it.toString()) }
        editText(R.id.editTextYear).setText(deal.manufacturingYear.toString())
        editText(R.id.editTextColor).setText(deal.colorDescription)
        editText(R.id.editTextFuel).setText(deal.fuelDescription)
        editText(R.id.editTextGearBox).setText(deal.transmissionDescription)
        if (deal.doors > 0) {
            editText(R.id.editTextDoors).setText(deal.doors.toString())
        }
    }

    private fun setupClickListeners() {
        // Year and doors are picked in local dialogs; colour, fuel and gearbox wait for the
        // presenter to answer through showColors, showFuels or showTransmissions.
        editText(R.id.editTextYear).setOnClickListener { showYearDialog() }
        editText(R.id.editTextColor).setOnClickListener { presenter.getColors() }
        editText(R.id.editTextDoors).setOnClickListener { showDoorsDialog() }
        editText(R.id.editTextFuel).setOnClickListener { presenter.getFuels() }
        editText(R.id.editTextGearBox).setOnClickListener { presenter.getTransmissions() }

        // At this step the super offer only flips the deal held in memory and redraws; no server
        // call is made.
        requireView().findViewById<ConstraintLayout>(R.id.layoutPlan).setOnClickListener {
            deal.hasSpotlight = !deal.hasSpotlight
            updateSpotlightUi()
        }

        requireView().findViewById<Button>(R.id.applyButton).setOnClickListener {
            // Nothing is copied into the deal and there is no navigation unless validateFields
            // passes.
            if (validateFields()) {
                saveMileageAndPlate()
                proceedWithDeal()
            }
        }
    }

    private fun proceedWithDeal() {
        val flow = activity
        // If the host is not a DealFlow, the step only logs and the user stays on this screen.
        if (flow is DealFlow) {
            DealNavigator.chooseEquipment(flow, deal)
        } else {
            Timber.e("Activity que implementa AddDealFlow inválida!")
        }
    }

    // region DealOptionsView
    override fun showColors(colors: List<Color>) {
        showColorDialog(colors)
    }

    override fun showTransmissions(transmissions: List<Transmission>) {
        showTransmissionDialog(transmissions)
    }

    override fun showFuels(fuels: List<Fuel>) {
        showFuelDialog(fuels)
    }

    override fun showSpotlight(spotlight: SpotlightResult) {
        deal.hasSpotlight = spotlight.spotlight
        updateSpotlightUi()
    }

    override fun showLoading(show: Boolean) {
        // view?. makes a callback that arrives after the view is destroyed do nothing.
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Errors that arrive after the fragment is detached are dropped, since getString and the
        // Toast need a context.
        if (!isAdded || activity == null) {
            return
        }

        // The three known connectivity failures get their own text; any other error puts its
        // message, which may be null, into the generic text.
        val errorMessage = when (throwable) {
            is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
            is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }

        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
    // endregion
}
