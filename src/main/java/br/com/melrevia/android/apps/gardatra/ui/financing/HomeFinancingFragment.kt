/*
 * Collects a customer's name, CPF, email, phone and consent, and builds a LeadPdv only once every
 * field passes validation. It then opens the financing activity with that lead. Colors read when
 * the view is created feed the phone and CPF masks. The clear icons, masks and submit listener are
 * all wired in onViewCreated. Validation writes an error onto each failing TextInputLayout, and
 * typing clears it again through the masks or a TextInputErrorClearer. The subtitle hint is
 * refreshed whenever the fragment resumes or becomes visible to the user.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import app.styleables.ViewIds
import app.deal.base.BaseFragment
import app.deal.ui.setClearIcon
import app.deal.ui.setupClearButton
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.ui.widget.touch.TextInputErrorClearer
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import br.com.melrevia.android.apps.gardatra.util.ValidationUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment home do app financiamento.
 */
class HomeFinancingFragment : BaseFragment() {

    override fun bindViews() {}

    companion object {
        fun create(): HomeFinancingFragment {
            return HomeFinancingFragment()
        }
    }

    /**
     * Both colors are read in onCreateView and stay at 0 if no activity is attached.
     * setupFieldMasks passes them to the masks, so they must be set before onViewCreated runs.
     */
    private var blackColor: Int = 0
    private var titleTextColor: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.run {
            blackColor = ContextCompat.getColor(this, R.color.black)
            titleTextColor = ContextCompat.getColor(this, R.color.card_title_text)
        }
        return inflater.inflate(R.layout.fragment_home_financing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        resetFieldColors()
        setupClearAndSubmit()
        setupFieldMasks()
    }

    override fun onResume() {
        super.onResume()
        showFillInformationHint()
    }

    /**
     * Visibility can change without a new onResume, so the hint is refreshed here as well.
     * showFillInformationHint still checks isActiveFragment before changing the subtitle.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) showFillInformationHint()
    }

    private fun setupFieldMasks() {
        // Phone and CPF get masks that receive both colors and their TextInputLayout. Name and
        // email only get a listener that clears the layout's error as the user types.
        TextMasks.addPhoneMask(view!!.findViewById(ViewIds.phoneEdit), blackColor, titleTextColor, view!!.findViewById(ViewIds.phoneTextInput))
        TextMasks.addCpfMask(view!!.findViewById(ViewIds.cpfEdit), blackColor, titleTextColor, view!!.findViewById(ViewIds.cpfTextInput))
        (view!!.findViewById(ViewIds.nameEdit) as TextInputEditText).addTextChangedListener(TextInputErrorClearer(view!!.findViewById(ViewIds.nameTextInput)))
        (view!!.findViewById(ViewIds.emailEdit) as TextInputEditText).addTextChangedListener(TextInputErrorClearer(view!!.findViewById(ViewIds.emailTextInput)))
    }

    private fun isCpfInvalid(cpf: String): Boolean = !ValidationUtils.isValidCpf(cpf)

    private fun isEmailInvalid(email: String): Boolean =
        !ValidationUtils.matchesPattern(email, "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")

    /**
     * Uses the raw field text, so whatever the phone mask leaves in the field counts towards the
     * length compared with phone_max_length.
     */
    private fun isPhoneInvalid(phone: String): Boolean =
        phone.isEmpty() || phone.length < resources.getInteger(R.integer.phone_max_length)


    /**
     * Example: "Al" (2 characters) is rejected and "Ana" passes. Spaces count as characters.
     */
    private fun isNameInvalid(name: String): Boolean = name.length < 3

    private fun showFillInformationHint() {
        if (!isActiveFragment()) return
        setActivitySubtitle(getString(R.string.fill_customer_information))
    }

    private fun setupClearAndSubmit() {
        view!!.findViewById<TextInputEditText>(ViewIds.nameEdit).setupClearButton(null, null)
        view!!.findViewById<TextInputEditText>(ViewIds.cpfEdit).setupClearButton(null, null)
        view!!.findViewById<TextInputEditText>(ViewIds.emailEdit).setupClearButton(null, null)
        view!!.findViewById<TextInputEditText>(ViewIds.phoneEdit).setupClearButton(null, null)

        (view!!.findViewById<Button>(ViewIds.submitButton)).setOnClickListener {
            submitLead()
        }
    }

    private fun submitLead() {
        // A click can arrive after the fragment is detached, so nothing is read or started without
        // an activity.
        if (!isAdded || activity == null) return
        if (validateForm()) {
            val activity = requireActivity()
            val name: String = view!!.findViewById<TextInputEditText>(ViewIds.nameEdit).text.toString()
            val phone: String = view!!.findViewById<TextInputEditText>(ViewIds.phoneEdit).text.toString()
            val email: String = view!!.findViewById<TextInputEditText>(ViewIds.emailEdit).text.toString()
            // Only the CPF's digits are kept and parsed to Long. validateForm has already checked
            // the CPF text before this line runs.
            val cpf = FormatUtils.extractDigits(view!!.findViewById<TextInputEditText>(ViewIds.cpfEdit).text.toString())
                .toLong()
            val consent: Boolean = view!!.findViewById<CheckBox>(ViewIds.consentCheckBox).isChecked

            // The consent checkbox is sent as the newsletter flag.
            val leadPdv = LeadPdv(nome = name, telefone = phone, email = email, cpf = cpf, newsletter = consent)
            FinancingNavigator.startFinancingActivity(activity, leadPdv)
        }
    }

    private fun resetFieldColors() {
        view!!.findViewById<TextInputEditText>(ViewIds.nameEdit).setClearIcon(R.color.grey_dark)
        view!!.findViewById<TextInputEditText>(ViewIds.cpfEdit).setClearIcon(R.color.grey_dark)
        view!!.findViewById<TextInputEditText>(ViewIds.emailEdit).setClearIcon(R.color.grey_dark)
        view!!.findViewById<TextInputEditText>(ViewIds.phoneEdit).setClearIcon(R.color.grey_dark)
    }

    private fun validateForm(): Boolean {
        // Every check runs even after an earlier failure, so all invalid fields show their errors
        // in one pass instead of one at a time.
        var valid = true

        if (isCpfInvalid(view!!.findViewById<TextInputEditText>(ViewIds.cpfEdit).text.toString())) {
            view!!.findViewById<TextInputLayout>(ViewIds.cpfTextInput).error = getString(R.string.invalid_cpf)
            valid = false
        }

        if (isEmailInvalid(view!!.findViewById<TextInputEditText>(ViewIds.emailEdit).text.toString())) {
            view!!.findViewById<TextInputLayout>(ViewIds.emailTextInput).error = getString(R.string.invalid_email)
            valid = false
        }

        if (isPhoneInvalid(view!!.findViewById<TextInputEditText>(ViewIds.phoneEdit).text.toString())) {
            view!!.findViewById<TextInputLayout>(ViewIds.phoneTextInput).error = getString(R.string.invalid_phone)
            valid = false
        }

        if (isNameInvalid(view!!.findViewById<TextInputEditText>(ViewIds.nameEdit).text.toString())) {
            view!!.findViewById<TextInputLayout>(ViewIds.nameTextInput).error = getString(R.string.invalid_name)
            valid = false
        }

        return valid
    }
}
