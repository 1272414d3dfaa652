/*
 * Shows the details of one lead user passed in as a Parcelable argument: contact data, interest
 * level, preference percentages, and separate lists of leads and financing records. onViewCreated
 * reads the "lead" argument and calls bindLead, which fills the views and splits the user's leads
 * by type into two adapters. It also builds a two-column grid of preference label lists and wires
 * the reply, call and email buttons. Successful calls and email intents, and the first open of a
 * lead, are reported to the injected LeadTracker, each guarded by a flag read from LeadUniqueUser.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import app.deal.ui.dialNumber
import app.deal.base.BaseFragment
import app.deal.image.ImageLoader
import app.lead.detail.LeadTracker
import app.lead.detail.adapter.LeadAdapter
import app.lead.detail.adapter.LeadFinancingAdapter
import app.lead.detail.adapter.PercentageAdapter
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.BaseLeadType
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.model.UserPreferences
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Category
import br.com.melrevia.android.apps.gardatra.model.userpreferences.City
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Make
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Model
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Price
import br.com.melrevia.android.apps.gardatra.model.userpreferences.UserPreferencesColor
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Year
import br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragment
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.IntentUtils
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import javax.inject.Inject
import timber.log.Timber

class LeadFragment : BaseFragment() {

    /**
     * Loads the interest level image into the qualifier ImageView in setupInterestLevel.
     */
    @Inject
    lateinit var imageDownloader: ImageLoader

    /**
     * Null until onViewCreated runs, and stays null if the arguments have no "lead" entry, in
     * which case bindLead binds nothing.
     */
    private var leadArgument: LeadUniqueUser? = null
    private lateinit var leadDetailAdapter: LeadAdapter
    private lateinit var financingAdapter: LeadFinancingAdapter
    private lateinit var percentageAdapter: PercentageAdapter
    /**
     * Assigned only inside bindLead. The click handlers and registerCallIfNotContacted read it, so
     * using them before a successful bind throws UninitializedPropertyAccessException.
     */
    private lateinit var leadUniqueUser: LeadUniqueUser

    /**
     * Receives call and lead-open events, and is also handed to the reply dialog so it can report
     * from there.
     */
    @Inject
    lateinit var registerLeadPresenter: LeadTracker

    /**
     * Read only for the "dealer_name" entry used in the proposal email subject.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Stores the lead under the key "lead", which is the same key onViewCreated reads back, so the
     * two must change together.
     */
    companion object Factory {
        fun newInstance(lead: LeadUniqueUser): LeadFragment =
            LeadFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("lead", lead)
                arguments = bundle
            }
    }

    /**
     * Returns the section title followed by one "description - percentage%" entry per category.
     * For example, categories A at 60 and B at 40 give [title, "A - 60%", "B - 40%"], and an empty
     * list gives just [title]. Inserting at index + 1 is the same as appending, because the list
     * size equals index + 1 at each step.
     */
    private fun buildCategoryLabels(listOfCategories: List<Category>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_category))
        // Index 0 holds the section title, so entries start at 1
        for ((index, category) in listOfCategories.withIndex()) {
            percentageTitles.add(index + 1, "${category.description} - ${category.percentage}%")
        }
        return percentageTitles
    }

    /**
     * True only when all seven lists are non-null; empty lists still pass. setupPreferences relies
     * on this check before its !! dereferences.
     */
    private fun hasAllPreferences(userPreferences: UserPreferences): Boolean {
        return userPreferences.categories != null && userPreferences.cities != null
                && userPreferences.colors != null && userPreferences.makes != null && userPreferences.models != null
                && userPreferences.prices != null && userPreferences.years != null
    }

    /**
     * Same shape as buildCategoryLabels, headed by the cities title.
     */
    private fun buildCityLabels(listOfCities: List<City>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_cities))
        for ((index, category) in listOfCities.withIndex()) {
            percentageTitles.add(index + 1, "${category.description} - ${category.percentage}%")
        }
        return percentageTitles
    }

    /**
     * Same shape as buildCategoryLabels, headed by the colors title.
     */
    private fun buildColorLabels(listOfColors: List<UserPreferencesColor>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_colors))
        for ((index, color) in listOfColors.withIndex()) {
            percentageTitles.add(index + 1, "${color.description} - ${color.percentage}%")
        }
        return percentageTitles
    }

    /**
     * Hides the whole interest section, including the preferences grid container. It is used when
     * there are no leads or when the first lead has no preferences or interest level.
     */
    private fun hideInterestViews() {
        requireView().findViewById<TextView>(ViewIds.interestTitle).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.interestDescription).visibility = View.GONE
        requireView().findViewById<ImageView>(ViewIds.leadQualifierImage).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.interestLevelLabel).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.interestLevelText).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(ViewIds.preferencesContainer).visibility = View.GONE
        requireView().findViewById<View>(ViewIds.interestDivider).visibility = View.GONE
    }

    /**
     * Same shape as buildCategoryLabels, headed by the brands title.
     */
    private fun buildMakeLabels(listOfMakes: List<Make>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_brands))
        for ((index, make) in listOfMakes.withIndex()) {
            percentageTitles.add(index + 1, "${make.description} - ${make.percentage}%")
        }
        return percentageTitles
    }

    /**
     * Same shape as buildCategoryLabels, headed by the models title.
     */
    private fun buildModelLabels(listOfModels: List<Model>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_models))
        for ((index, category) in listOfModels.withIndex()) {
            percentageTitles.add(index + 1, "${category.description} - ${category.percentage}%")
        }
        return percentageTitles
    }

    /**
     * Each price description must be a whole-number string. toLong throws NumberFormatException
     * otherwise, and nothing in this path catches it, so it propagates out through
     * setupPreferences and bindLead.
     */
    private fun buildPriceLabels(listOfPrices: List<Price>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_prices))
        for ((index, price) in listOfPrices.withIndex()) {
            val priceValue = price.description.toLong()
            percentageTitles.add(index + 1, "${FormatUtils.formatPrice(priceValue)} - ${price.percentage}%")
        }
        return percentageTitles
    }

    /**
     * Reports a call only while the user is not yet marked as contacted, using the first lead's
     * id. With null or empty leads nothing is reported. It runs only after a dial or email intent
     * starts without throwing.
     */
    private fun registerCallIfNotContacted() {
        if (!leadUniqueUser.registeredUserContacted) {
            leadUniqueUser.leads?.firstOrNull()?.leadId?.let { registerLeadPresenter.registerCall(it) }
        }
    }

    /**
     * Checks only the first entry of the unfiltered list. If that entry is a FICHA, no open is
     * reported even when later entries are LEAD.
     */
    private fun registerLeadOpenIfNeeded(leadUniqueUser: LeadUniqueUser, leadItem: Lead?) {
        if (!leadUniqueUser.registeredLeadOpen && leadItem != null && leadItem.leadType == BaseLeadType.LEAD) {
            registerLeadPresenter.registerLeadOpen(leadItem.leadId)
        }
    }

    /**
     * onlyEmailTab is true from the email button and false from the reply button. The dialog gets
     * the tracker before it is shown.
     */
    private fun showReplyDialog(lead: LeadUniqueUser, onlyEmailTab: Boolean) {
        val dialog = ReplyToDialogFragment.createFragment(lead, onlyEmail = onlyEmailTab)
        dialog.setRegisterLeadPresenter(registerLeadPresenter)
        dialog.show(requireActivity().supportFragmentManager, "reply_dialog")
    }

    /**
     * The subject is "Proposta " followed by the stored dealer name, which is empty when the
     * preference is absent.
     */
    private fun sendProposalEmail(email: String) {
        val dealerName = sharedPreferences.getString("dealer_name", "")
        val subject = "Proposta $dealerName"

        // ActivityNotFoundException must be caught before Throwable, otherwise the chooser
        // fallback would never run. The call is registered only when startActivity returns
        // normally.
        try {
            val emailIntent = IntentUtils.createMailtoIntent(email, subject)
            startActivity(emailIntent)
            registerCallIfNotContacted()
        } catch (exception: ActivityNotFoundException) {
            // No app handles the mailto intent directly, offer a chooser instead
            launchEmailChooser(email, subject)
        } catch (thr: Throwable) {
            Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${thr.message}")
            // The toast is shown only while the fragment is still attached to an activity.
            activity?.let {
                val errorEmailMessage = getString(R.string.error_email_app_not_found)
                Toast.makeText(it, errorEmailMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fallback for sendProposalEmail. Any failure here is logged and toasted, and a call is
     * registered only after the chooser starts.
     */
    private fun launchEmailChooser(email: String, subject: String) {
        try {
            val emailChooserTitle = getString(R.string.choose_email_app)
            val emailChooserIntent = IntentUtils.createEmailChooser(emailChooserTitle, email, subject)
            startActivity(emailChooserIntent)
            registerCallIfNotContacted()
        } catch (thr: Throwable) {
            Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${thr.message}")
            activity?.let {
                val errorEmailMessage = getString(R.string.error_email_app_not_found)
                Toast.makeText(it, errorEmailMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A null or empty list hides the financing title, divider and recycler together; otherwise all
     * three are shown.
     */
    private fun updateFinancingVisibility(financingList: List<Lead>?) {
        val visibility = if (financingList.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.financingTitle).visibility = visibility
        requireView().findViewById<View>(ViewIds.financingDivider).visibility = visibility
        requireView().findViewById<RecyclerView>(ViewIds.financingRecycler).visibility = visibility
    }

    /**
     * Same rule as updateFinancingVisibility, applied to the leads section.
     */
    private fun updateLeadVisibility(leadsList: List<Lead>?) {
        val visibility = if (leadsList.isNullOrEmpty()) View.GONE else View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.leadsTitle).visibility = visibility
        requireView().findViewById<View>(ViewIds.leadsDivider).visibility = visibility
        requireView().findViewById<RecyclerView>(ViewIds.leadsRecycler).visibility = visibility
    }

    /**
     * Each inner list becomes one cell of a two-column grid, so the seven lists from
     * setupPreferences fill four rows. A new adapter replaces any previous one on each call.
     */
    private fun setupPercentageList(percentageList: List<List<String>>) {
        percentageAdapter = PercentageAdapter().apply { addPercentages(percentageList) }

        requireView().findViewById<RecyclerView>(ViewIds.percentageRecycler).layoutManager = GridLayoutManager(
            activity, 2
        )
        requireView().findViewById<RecyclerView>(ViewIds.percentageRecycler).adapter = percentageAdapter
    }

    /**
     * The adapter is rebuilt from the FICHA entries each time bindLead runs.
     */
    private fun setupFinancingList(financingList: List<Lead>) {
        financingAdapter = LeadFinancingAdapter().apply { addItems(financingList) }
        requireView().findViewById<RecyclerView>(ViewIds.financingRecycler).adapter = financingAdapter
        requireView().findViewById<RecyclerView>(ViewIds.financingRecycler).setHasFixedSize(true)
    }

    /**
     * The interest level and preferences come only from the first lead. A missing userPreferences
     * or interestLevel on it falls through to hideInterestViews via the elvis operator.
     */
    private fun setupInterestLevel(leadsList: List<Lead>?) {
        if (leadsList.isNullOrEmpty()) {
            hideInterestViews()
        } else {
            // Despite its name, this holds the first lead's UserPreferences object, not an id.
            val interestLevelId = leadsList[0].userPreferences
            interestLevelId?.interestLevel?.let { interestLevel ->
                interestLevelId.let { setupPreferences(it) }

                // interestLevel.text is passed to getString, so it must be a string resource id.
                requireView().findViewById<TextView>(ViewIds.interestLevelText).text = getString(interestLevel.text)

                val leadQualifierImage = requireView().findViewById<ImageView>(ViewIds.leadQualifierImage)
                // R.drawable.no_picture is supplied for both of the fallback arguments.
                imageDownloader.loadResource(
                    interestLevel.image,
                    R.drawable.no_picture,
                    R.drawable.no_picture,
                    leadQualifierImage
                )
            } ?: hideInterestViews()
        }
    }

    /**
     * The adapter is rebuilt from the LEAD entries each time bindLead runs.
     */
    private fun setupLeadList(leadsList: List<Lead>) {
        leadDetailAdapter = LeadAdapter().apply { addItems(leadsList) }
        requireView().findViewById<RecyclerView>(ViewIds.leadsRecycler).adapter = leadDetailAdapter
        requireView().findViewById<RecyclerView>(ViewIds.leadsRecycler).setHasFixedSize(true)
    }

    /**
     * The order of the adds fixes the grid order: categories, makes, models, prices, colors,
     * years, cities. If any list is null, only the preferences container is hidden, and the rest
     * of the interest section stays visible.
     */
    private fun setupPreferences(userPreferences: UserPreferences) {
        if (hasAllPreferences(userPreferences)) {
            val listOfLabels = ArrayList<List<String>>()
            listOfLabels.add(buildCategoryLabels(userPreferences.categories!!))
            listOfLabels.add(buildMakeLabels(userPreferences.makes!!))
            listOfLabels.add(buildModelLabels(userPreferences.models!!))
            listOfLabels.add(buildPriceLabels(userPreferences.prices!!))
            listOfLabels.add(buildColorLabels(userPreferences.colors!!))
            listOfLabels.add(buildYearLabels(userPreferences.years!!))
            listOfLabels.add(buildCityLabels(userPreferences.cities!!))
            setupPercentageList(listOfLabels)
        } else {
            requireView().findViewById<ConstraintLayout>(ViewIds.preferencesContainer).visibility = View.GONE
        }
    }

    /**
     * Does nothing when either the arguments or the parsed lead are null. In that case
     * leadUniqueUser stays uninitialized and no button listeners are set.
     */
    private fun bindLead() {
        if (arguments != null) {
            leadArgument?.let { lead ->
                leadUniqueUser = lead
                // Falls back to the Portuguese placeholders when the name or email is null.
                requireView().findViewById<TextView>(ViewIds.userNameText).text = lead.userName ?: "sem nome"
                requireView().findViewById<TextView>(ViewIds.userEmailText).text = lead.userEmail ?: "sem e-mail"
                requireView().findViewById<TextView>(ViewIds.userPhonesText).text = TextMasks.formatPhoneList(lead.userPhones)

                // The call button is only ever made visible here; when there are no phones it
                // keeps whatever visibility the layout gives it.
                lead.userPhones?.let {
                    if (it.isNotEmpty()) {
                        requireView().findViewById<ImageView>(ViewIds.callButton).visibility = View.VISIBLE
                    }
                }

                requireView().findViewById<TextView>(ViewIds.lastInteractionText).text =
                    FormatUtils.formatDateOrTime(lead.lastInteraction)

                // When leads is null, the interest section, both lists and their visibility are
                // left at their layout defaults.
                lead.leads?.let {
                    setupInterestLevel(it)

                    val leadsAndFichas = it
                    // Entries whose type is neither LEAD nor FICHA end up in neither list.
                    val leados = leadsAndFichas.filter { it.leadType == BaseLeadType.LEAD }
                    setupLeadList(leados)
                    updateLeadVisibility(leados)

                    val fichas = leadsAndFichas.filter { it.leadType == BaseLeadType.FICHA }
                    setupFinancingList(fichas)

                    registerLeadOpenIfNeeded(leadUniqueUser, leadsAndFichas.firstOrNull())
                    updateFinancingVisibility(fichas)
                }

                // These listeners read leadUniqueUser at click time, so they always see the most
                // recently bound user.
                requireView().findViewById<ImageButton>(ViewIds.replyButton).setOnClickListener {
                    showReplyDialog(leadUniqueUser, false)
                }

                requireView().findViewById<ImageView>(ViewIds.callButton).setOnClickListener {
                    startContact(leadUniqueUser)
                }

                requireView().findViewById<ImageButton>(ViewIds.emailButton).setOnClickListener {
                    showReplyDialog(leadUniqueUser, true)
                }
            }
        }
    }

    /**
     * Null or empty phones lead to the no-phone dialog, which offers email instead. Otherwise the
     * first phone's toString() is dialed. Any exception from startActivity shows a toast, and the
     * call is registered only on success.
     */
    private fun startContact(leadUniqueUser: LeadUniqueUser) {
        leadUniqueUser.userPhones.let {
            if (it.isNullOrEmpty()) {
                showNoPhoneDialog(leadUniqueUser.userEmail)
            } else {
                val intent = Intent().dialNumber(it[0].toString())
                // When the fragment is detached, nothing is dialed and no toast is shown.
                activity?.let {
                    try {
                        requireActivity().startActivity(intent)
                        registerCallIfNotContacted()
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.device_not_support_phone_calls),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * A null email means no dialog is shown at all. The cast throws if the fragment is detached.
     */
    private fun showNoPhoneDialog(userEmail: String?) {
        userEmail?.let { email ->
            DialogUtils.showDefaultConfirmDialog(
                activity as Activity,
                getString(R.string.warning),
                getString(R.string.user_does_not_have_phone),
                getString(R.string.send_email),
                getString(R.string.close),
                object : DialogUtils.DialogListener {
                    // Choosing "send email" runs sendProposalEmail, which has its own chooser and
                    // toast fallbacks; the negative button does nothing.
                    override fun onPositive() = sendProposalEmail(email)
                    override fun onNegative() {
                    }
                })
        }
    }

    /**
     * Same shape as buildCategoryLabels, headed by the years title.
     */
    private fun buildYearLabels(listOfYears: List<Year>): List<String> {
        val percentageTitles: MutableList<String> = ArrayList()
        percentageTitles.add(getString(R.string.lead_years))
        for ((index, year) in listOfYears.withIndex()) {
            percentageTitles.add(index + 1, "${year.description} - ${year.percentage}%")
        }
        return percentageTitles
    }

    override fun bindViews() {
        fragmentComponent.injectLeadFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_lead, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is read here rather than earlier because bindLead uses requireView, which
        // needs the view created above.
        leadArgument = arguments?.getParcelable("lead")
        setHasOptionsMenu(true)
        bindLead()
    }
}
