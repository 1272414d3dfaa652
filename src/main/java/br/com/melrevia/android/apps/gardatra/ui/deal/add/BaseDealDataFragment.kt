/*
 * Shared base for the deal data forms. Subclasses assign the deal, and then the dropdown dialogs,
 * the zero-km and spotlight helpers and saveMileageAndPlate read the form fields and the deal and
 * write into both. Colors, fuels, transmissions, door counts and years are turned into SimpleData
 * entries whose ids are parsed back to Int when one is picked. validateFields marks each failing
 * input layout and also hands the mileage to the injected validation presenter, which reports back
 * through showSearchResult. Both use the isValid flag, and the presenter can only be used after
 * bindViews has injected and attached it.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.graphics.Paint
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.deal.base.BaseFragment
import app.deal.flow.DealSearchResultView
import app.deal.flow.DealSearchView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.model.Transmission
import br.com.melrevia.android.apps.gardatra.ui.widget.DropdownFragment
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject

abstract class BaseDealDataFragment : BaseFragment(), DealSearchResultView {
    /**
     * Must be assigned by the subclass before the dialogs, validation or UI helpers run.
     */
    lateinit var deal: Deal

    @Inject
    lateinit var validationPresenter: DealSearchView

    /**
     * validateFields resets this to true, and both its own checks and showSearchResult clear it. A
     * failing presenter result only changes validateFields' return value if it arrives before that
     * method returns.
     */
    private var isValid: Boolean = true

    companion object

    /**
     * Each converter keeps list order and maps every entry to one SimpleData holding an id and a
     * display name; an empty input gives an empty dropdown.
     */
    private fun colorsToSimpleData(values: List<Color>): List<SimpleData> {
        val list = mutableListOf<SimpleData>()
        for (color in values) {
            list.add(SimpleData(color.id.toString(), color.name))
        }
        return list
    }

    private fun fuelsToSimpleData(values: List<Fuel>): List<SimpleData> {
        val list = mutableListOf<SimpleData>()
        for (fuel in values) {
            list.add(SimpleData(fuel.id.toString(), fuel.name))
        }
        return list
    }

    /**
     * Both id and label are the number's text, so 4 becomes ("4", "4").
     */
    private fun integersToSimpleData(values: List<Int>): List<SimpleData> {
        val list = mutableListOf<SimpleData>()
        for (value in values) {
            list.add(SimpleData(value.toString(), value.toString()))
        }
        return list
    }

    /**
     * Transmission ids go in unchanged, so the toInt in showTransmissionDialog needs them to hold
     * an integer.
     */
    private fun transmissionsToSimpleData(values: List<Transmission>): List<SimpleData> {
        val list = mutableListOf<SimpleData>()
        for (gear in values) {
            list.add(SimpleData(gear.id, gear.name))
        }
        return list
    }

    // The manufacturing year is the model year or the year before it
    private fun getManufacturingYears() = when {
        // When DateUtils treats model year Y as next year, only Y - 1 is offered; otherwise the
        // list is Y, then Y - 1.
        DateUtils.isNextYear(deal.modelYear) -> listOf(deal.modelYear - 1)
        else -> listOf(deal.modelYear, deal.modelYear - 1)
    }

    /**
     * Must run before validateFields, which calls the injected presenter. It attaches this
     * fragment as the view that receives showSearchResult.
     */
    override fun bindViews() {
        fragmentComponent.injectBaseDealData(this)
        validationPresenter.attachView(this)
    }

    /**
     * The plan section is shown only when hasMelreviaProvider() is true. With spotlight on, the
     * star is filled and the button offers to disable it; otherwise the star is outlined and the
     * button offers to enable it.
     */
    protected fun updateSpotlightUi() {
        requireView().findViewById<ConstraintLayout>(R.id.layoutPlan).visibility =
            if (deal.hasMelreviaProvider()) View.VISIBLE else View.GONE

        requireView().findViewById<ImageView>(R.id.imageSuperOffer).setImageResource(
            if (deal.hasSpotlight) {
                R.drawable.ic_star_white_filled
            } else {
                R.drawable.ic_star_white_border
            }
        )

        requireView().findViewById<TextView>(R.id.textSuperOffer).text =
            if (deal.hasSpotlight) {
                getString(R.string.disable_super_offer_button_text)
            } else {
                getString(R.string.enable_super_offer_button_text)
            }
    }

    protected fun updateZeroKmFields() {
        val isZeroKm = deal.isZeroKm
        if (isZeroKm) {
            // Zero-km deals have no mileage or plate: the fields are disabled and struck through
            requireView().findViewById<TextInputEditText>(R.id.mileageEdit).isEnabled = false
            requireView().findViewById<TextInputEditText>(R.id.mileageEdit).paintFlags =
                requireView().findViewById<TextInputEditText>(R.id.mileageEdit).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            requireView().findViewById<TextInputEditText>(R.id.plateEdit).isEnabled = false
            requireView().findViewById<TextInputEditText>(R.id.plateEdit).paintFlags =
                requireView().findViewById<TextInputEditText>(R.id.plateEdit).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            // Masks are installed only for non-zero-km deals, each tied to its input layout.
            requireView().findViewById<TextInputEditText>(R.id.plateEdit).isEnabled = true
            requireView().findViewById<TextInputEditText>(R.id.mileageEdit).isEnabled = true
            TextMasks.addIntegerMask(requireView().findViewById<EditText>(R.id.mileageEdit), requireView().findViewById<TextInputLayout>(R.id.mileageTextInput))
            TextMasks.addPlateMask(requireView().findViewById<EditText>(R.id.plateEdit), requireView().findViewById<TextInputLayout>(R.id.plateTextInput))
        }
    }

    protected fun saveMileageAndPlate() {
        // Every non-digit is stripped, so "12.345 km" becomes 12345. An empty result stores 0, and
        // digits beyond the Int range make toInt throw. The plate is stored exactly as typed.
        val mileage = requireView().findViewById<TextInputEditText>(R.id.mileageEdit).text.toString()
            .replace("[^\\d]".toRegex(), "").trim()

        deal.mileage = if (mileage.isEmpty()) 0 else mileage.toInt()
        deal.plate = requireView().findViewById<TextInputEditText>(R.id.plateEdit).text.toString()
    }

    /**
     * Every dialog works the same way: picking an entry writes its id and name into the deal,
     * shows the name in the form field and clears that field's error.
     */
    fun showColorDialog(colors: List<Color>) {
        val list = colorsToSimpleData(colors)
        val dropdownFragment = DropdownFragment.newInstance(list)

        dropdownFragment.setOnItemSelectedListener(object :
            DropdownFragment.OnItemSelectedListener {
            override fun onItemSelected(value: SimpleData) {
                deal.colorId = value.id.toInt()
                deal.colorDescription = value.name

                requireView().findViewById<TextInputEditText>(R.id.editTextColor).setText(value.name)
                requireView().findViewById<TextInputLayout>(R.id.layoutColor).error = null
            }
        })

        val fragmentManager = fragmentManager
        dropdownFragment.show(fragmentManager!!, "dropdown")
    }

    fun showDoorsDialog() {
        // Offers 2, 3, 4 and 5 doors; the picked id parses straight back to the count.
        val list = integersToSimpleData((2..5).toList())
        val dropdownFragment = DropdownFragment.newInstance(list)

        dropdownFragment.setOnItemSelectedListener(object :
            DropdownFragment.OnItemSelectedListener {
            override fun onItemSelected(value: SimpleData) {
                deal.doors = value.id.toInt()

                requireView().findViewById<TextInputEditText>(R.id.editTextDoors).setText(value.name)
                requireView().findViewById<TextInputLayout>(R.id.layoutDoors).error = null
            }
        })

        val fragmentManager = fragmentManager
        dropdownFragment.show(fragmentManager!!, "dropdown")
    }

    fun showFuelDialog(fuels: List<Fuel>) {
        val list = fuelsToSimpleData(fuels)
        val dropdownFragment = DropdownFragment.newInstance(list)

        dropdownFragment.setOnItemSelectedListener(object :
            DropdownFragment.OnItemSelectedListener {
            override fun onItemSelected(value: SimpleData) {
                deal.fuelId = value.id.toInt()
                deal.fuelDescription = value.name

                requireView().findViewById<TextInputEditText>(R.id.editTextFuel).setText(value.name)
                requireView().findViewById<TextInputLayout>(R.id.layoutFuel).error = null
            }
        })

        val fragmentManager = fragmentManager
        dropdownFragment.show(fragmentManager!!, "dropdown")
    }

    fun showYearDialog() {
        val list = integersToSimpleData(getManufacturingYears())
        val dropdownFragment = DropdownFragment.newInstance(list)

        dropdownFragment.setOnItemSelectedListener(object : DropdownFragment.OnItemSelectedListener {
            override fun onItemSelected(value: SimpleData) {
                // Unlike the other dialogs, no error is cleared here, since validateFields never
                // checks the year.
                deal.manufacturingYear = value.id.toInt()

                requireView().findViewById<TextInputEditText>(R.id.editTextYear).setText(value.name)
            }
        })

        val fragmentManager = fragmentManager
        dropdownFragment.show(fragmentManager!!, "dropdown")
    }

    fun showTransmissionDialog(transmissions: List<Transmission>) {
        val list = transmissionsToSimpleData(transmissions)
        val dropdownFragment = DropdownFragment.newInstance(list)

        dropdownFragment.setOnItemSelectedListener(object :
            DropdownFragment.OnItemSelectedListener {
            override fun onItemSelected(value: SimpleData) {
                deal.transmissionId = value.id.toInt()
                deal.transmissionDescription = value.name

                requireView().findViewById<TextInputEditText>(R.id.editTextGearBox).setText(value.name)
                requireView().findViewById<TextInputLayout>(R.id.layoutGearBox).error = null
            }
        })

        val fragmentManager = fragmentManager
        dropdownFragment.show(fragmentManager!!, "dropdown")
    }

    /**
     * Every check runs without an early return, so all failing fields get their errors at once.
     * For example, colorId 0 and doors 0 mark both layouts and return false. No error is ever
     * cleared here.
     */
    protected fun validateFields() : Boolean {
        isValid = true

        val isZeroKm = deal.isZeroKm
        // Zero-km deals skip mileage and plate entirely, including the presenter query.
        if (!isZeroKm) {
            validationPresenter.setSearchQuery(
                requireView().findViewById<TextInputEditText>(R.id.mileageEdit).text.toString()
            )

            if (requireView().findViewById<TextInputEditText>(R.id.mileageEdit).text.toString().isBlank()) {
                requireView().findViewById<TextInputLayout>(R.id.mileageTextInput).error = getString(R.string.required_km)
                isValid = false
            }

            // The plate text must reach the length in the plate_max_length resource; shorter
            // input, including empty input, fails.
            if (requireView().findViewById<TextInputEditText>(R.id.plateEdit).text.toString().length <
                resources.getInteger(R.integer.plate_max_length)) {
                requireView().findViewById<TextInputLayout>(R.id.plateTextInput).error = getString(R.string.required_plate)
                isValid = false
            }
        }

        // Color, fuel and doors count as unset at zero or below, while transmission counts as
        // unset only at -1.
        if (deal.colorId <= 0) {
            requireView().findViewById<TextInputLayout>(R.id.layoutColor).error = getString(R.string.required_color)
            isValid = false
        }

        if (deal.fuelId <= 0) {
            requireView().findViewById<TextInputLayout>(R.id.layoutFuel).error = getString(R.string.required_fuel)
            isValid = false
        }

        if (deal.transmissionId == -1) {
            requireView().findViewById<TextInputLayout>(R.id.layoutGearBox).error = getString(R.string.required_gear)
            isValid = false
        }

        if (deal.doors <= 0) {
            requireView().findViewById<TextInputLayout>(R.id.layoutDoors).error = getString(R.string.required_doors)
            isValid = false
        }

        return isValid
    }

    /**
     * Only a failing result is acted on: the mileage layout shows the minimum-mileage message and
     * the shared flag is cleared. A valid result leaves any existing error in place.
     */
    override fun showSearchResult(isValid: Boolean, minMileage: String) {
        if (!isValid) {
            requireView().findViewById<TextInputLayout>(R.id.mileageTextInput).error = getString(R.string.min_km_required, minMileage)
            this.isValid = false
        }
    }
}
