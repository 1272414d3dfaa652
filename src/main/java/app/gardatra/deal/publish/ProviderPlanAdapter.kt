/*
 * Shows an expandable list of providers. Each row's header shows the provider's logo and name, and
 * either the chosen or published priority or a not-published status. Each row's body lists the
 * provider's plans as radio rows, an optional spotlight checkbox, and a trim picker.
 * onBindViewHolder passes each ProviderPlan to PlanViewHolder.bind, which rebuilds the header and
 * the plan list every time, because row views are reused. Selection state is shared through the
 * adapter-level maps keyed by provider name and the two spotlight flags. Changes are reported to
 * the CarSelectionListener: onPlanSelected when a plan is chosen, onBrandSelected when it is
 * cleared, and onLoadingChanged when the spotlight changes.
 */
package app.gardatra.deal.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.Plan
import br.com.melrevia.android.apps.gardatra.model.Provider
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.model.Trim
import br.com.melrevia.android.apps.gardatra.ui.widget.CarSelectionListener
import br.com.melrevia.android.apps.gardatra.ui.widget.CustomExpandableRecyclerView
import br.com.melrevia.android.apps.gardatra.ui.widget.DropdownFragment
import br.com.melrevia.android.apps.gardatra.util.ImageUtils
import com.hendraanggrian.widget.ExpandableItem
import java.util.Locale

/**
 * A null deals list means nothing is published yet: findPublish then returns null for every
 * provider, and headers and radios fall back to selectedPlans. A null fragmentManager means the
 * trim dropdown is never shown.
 */
class ProviderPlanAdapter(
        private val context: Context,
        private var providersPlans: List<ProviderPlan>,
        private val deals: List<DealPublish>?,
        private val linearLayoutManager: LinearLayoutManager,
        private val fragmentManager: FragmentManager?,
        val listener: CarSelectionListener
) : CustomExpandableRecyclerView.ExpandableAdapter<ProviderPlanAdapter.PlanViewHolder>(linearLayoutManager, listener) {
    /**
     * This flag is held once for the whole adapter, not per provider. Spotlight toggles write it,
     * and bindSpotlight sets it when a published deal has feature1.
     */
    private var featureSelected = false
    /**
     * Set by enableSpotlightClick and cleared by disableSpotlightClick. showSpotlightAction
     * enables the spotlight when either this flag or featureSelected is true.
     */
    private var spotlightEnabled = false
    /**
     * Maps a provider name to the radio button last passed to selectPlan. clearRadioSelection uses
     * it to uncheck that button before another plan of the same provider is checked.
     */
    private val radioButtons: MutableMap<String, RadioButton> = mutableMapOf()
    /**
     * Maps a provider name to the plan currently chosen for it. The init block seeds it from
     * deals, isPlanSelected adds and removes entries, and bindSelectedPlanText and
     * restoreRadioSelection read it during binding.
     */
    private val selectedPlans: MutableMap<String, Plan> = mutableMapOf()

    init {
        // Restore the plans already published for each provider
        if (deals != null) {
            deals.forEach {
                // Only deals with status "ok" keep their plan id, priority id and priority name.
                // Any other status gets empty strings, yet its provider still gets an entry in
                // selectedPlans.
                val planId = if (it.status == "ok") it.planId ?: "" else ""
                val planZeroKm = it.zeroKm
                val priorityId = if (it.status == "ok") it.priorityId ?: "" else ""
                val priorityName = if (it.status == "ok") it.priorityName ?: "" else ""
                val plan = Plan(planId, planZeroKm, priorityId, priorityName, 0, 0, 0, false)
                // The deal's trim values replace the plan's own only when they are not null.
                it.trimId?.let { plan.trimId = it }
                it.trimName?.let { plan.trimName = it }
                // The map is keyed by provider name, so if two deals share a provider the later
                // one overwrites the earlier.
                selectedPlans.put(it.providerName, plan)
            }
        }
    }

    /**
     * The holder calls this with its adapterPosition to find the ProviderPlan of the row being
     * clicked or bound.
     */
    fun getProviderPlan(position: Int) = providersPlans[position]
    override fun onBindViewHolder(holder: PlanViewHolder, position: Int) {
        // The base adapter's binding runs before this row's own content is built.
        super.onBindViewHolder(holder, position)
        val providerPlan = providersPlans[position]
        // The flag passed to the base adapter is true only when the provider has at least one
        // trim. Null and empty trim lists both pass false.
        bindExpandable(holder, position, !providerPlan.trims.isNullOrEmpty())
        holder.bind(providerPlan)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlanViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches the item view
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_provider_plan, parent, false)
        return PlanViewHolder(view)
    }

    override fun getItemCount() = providersPlans.size

    companion object {}

    /**
     * An inner class, so every holder reads and writes the adapter's shared maps and spotlight
     * flags.
     */
    inner class PlanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Binding runs header, then logo, then content. bindContent runs after the name is set and
         * may overwrite it with the no-trim message, so this order decides which text the header
         * ends up showing.
         */
        fun bind(providerPlan: ProviderPlan) {
            val planText = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<TextView>(R.id.planNameText)
            val planImage = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<ImageView>(R.id.planImage)

            // The name passes through cleanPriorityName before any trim check can replace it.
            planText.text = cleanPriorityName(providerPlan.name)

            bindHeader(providerPlan)
            bindLogo(providerPlan, planImage)
            bindContent(providerPlan, itemView)
            scheduleInitialClick()
        }

        /**
         * Picks one of three header states. A deal with status "not_published" gets a yellow
         * background with the status icon and text. Any other published deal shows its priority
         * name on the divider colour, plus the spotlight badge when it applies. A provider with no
         * deal shows whatever selectedPlans holds for it.
         */
        private fun bindHeader(providerPlan: ProviderPlan) {
            val planSelectedLayout = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<ConstraintLayout>(R.id.planSelectedLayout)
            val planSelectedText = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<TextView>(R.id.planSelectedText)
            if (deals != null) {
                val planStatusIcon = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<ImageView>(R.id.planStatusIcon)
                val planStatusText = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<TextView>(R.id.planStatusText)
                val superQuenteSelected = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<TextView>(R.id.superQuenteSelected)
                val plan = findPublish(providerPlan)
                if (plan != null) {
                    planSelectedLayout.visibility = View.VISIBLE
                    // The selected text and the badge are hidden here and shown in the other
                    // branch. Recycled headers must be reset both ways, or they would keep a
                    // previous row's state.
                    if (plan.status == "not_published") {
                        planSelectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow_light))
                        planStatusIcon.visibility = View.VISIBLE
                        planStatusText.visibility = View.VISIBLE
                        planSelectedText.visibility = View.GONE
                        superQuenteSelected.visibility = View.GONE
                    } else {
                        planSelectedText.text = plan.priorityName
                        planSelectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.menu_divider))
                        planSelectedText.visibility = View.VISIBLE
                        planStatusIcon.visibility = View.GONE
                        planStatusText.visibility = View.GONE
                        showSuperHotBadge(providerPlan, superQuenteSelected)
                    }
                } else {
                    bindSelectedPlanText(providerPlan, planSelectedText, planSelectedLayout)
                }
            } else {
                bindSelectedPlanText(providerPlan, planSelectedText, planSelectedLayout)
            }
        }

        private fun bindLogo(providerPlan: ProviderPlan, planImage: ImageView) {
            planImage.setImageResource(ImageUtils.getLogoResourceId(context, providerPlan.providerName))
        }

        /**
         * Clears the plan list first so a reused view does not pile up rows from earlier binds.
         * For the Melrevia provider, only plans whose plan flag is true become radio rows, and the
         * first plan with the flag false becomes the spotlight. For example, plans A(plan=true)
         * and B(plan=false) give one radio row for A and a spotlight item for B. Other providers
         * list every plan as a row.
         */
        private fun bindContent(providerPlan: ProviderPlan, itemView: View) {
            val contentLayout = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).contentLayout
            contentLayout.findViewById<LinearLayout>(R.id.planList).removeAllViews()
            providerPlan.plans?.let { providerPlans ->
                val plans = if (isMelreviaProvider(providerPlan)) {
                    providerPlans.filter { plan -> plan.plan }
                } else {
                    providerPlans
                }

                // bindPlanRow must run before bindPlanClick, because the click handler reads the
                // Pair stored in the row's tag.
                plans.forEach { plan ->
                    val inflater = LayoutInflater.from(context)
                    val listPlansContent = inflater.inflate(R.layout.item_provider_list_plans_content, null)
                    bindPlanRow(plan, listPlansContent)
                    bindPlanRadio(plan, providerPlan, listPlansContent)
                    bindPlanItem(plan, contentLayout, listPlansContent)
                    bindPlanClick(plan, listPlansContent, contentLayout)
                }
                // The spotlight is added after all plan rows, so it is always the last entry in
                // planList.
                bindSpotlight(providerPlan, contentLayout)
                val header = itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout
                bindTrimArrow(providerPlan, contentLayout, header)
            } ?: run {
                // No plan
                val inflater = LayoutInflater.from(context)
                val fetchedContent = inflater.inflate(R.layout.item_no_plans, null)
                contentLayout.findViewById<LinearLayout>(R.id.planList).addView(fetchedContent)
                val trimText = contentLayout.findViewById<TextView>(R.id.selectedTrimText)
                trimText.visibility = View.GONE
            }
        }

        /**
         * Used when no published deal decides the header. The selected layout is shown with the
         * stored priority name, or an empty string if the stored plan has no name. It is hidden
         * when the provider has no stored selection.
         */
        private fun bindSelectedPlanText(providerPlan: ProviderPlan, planSelectedText: TextView, planSelectedLayoutBackgroundId: ConstraintLayout) {
            if (selectedPlans.containsKey(providerPlan.providerName)) {
                val plan = selectedPlans[providerPlan.providerName]
                val planSelectedName = plan?.priorityName ?: ""
                planSelectedText.text = planSelectedName
                planSelectedLayoutBackgroundId.visibility = View.VISIBLE
                planSelectedText.visibility = View.VISIBLE
            } else {
                planSelectedLayoutBackgroundId.visibility = View.GONE
            }
        }
        /**
         * The trim text is set first. Then a provider with null or empty trims gets the error
         * background, a hidden arrow and selected layout, and the no_trim_found text in place of
         * its name. Otherwise the trim text gets a down arrow and opens the trim dropdown when
         * tapped.
         */
        private fun bindTrimArrow(providerPlan: ProviderPlan, contentLayout: View, header: View) {
            bindTrimText(findPublish(providerPlan), contentLayout, providerPlan)
            if (providerPlan.trims.isNullOrEmpty()) {
                header.findViewById<ConstraintLayout>(R.id.planRowBackground).setBackgroundColor(ContextCompat.getColor(context, R.color.error_plan))
                header.findViewById<ImageView>(R.id.trimArrow).visibility = View.GONE
                header.findViewById<ConstraintLayout>(R.id.planSelectedLayout).visibility = View.GONE
                header.findViewById<TextView>(R.id.planNameText).text = context.getString(R.string.no_trim_found)
            } else {
                contentLayout.findViewById<TextView>(R.id.selectedTrimText).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_keyboard_arrow_down_24px, 0)
                contentLayout.findViewById<TextView>(R.id.selectedTrimText).setOnClickListener {
                    onTrimArrowClicked(providerPlan, contentLayout)
                }
                header.findViewById<ImageView>(R.id.trimArrow).visibility = View.VISIBLE
                header.findViewById<ConstraintLayout>(R.id.planRowBackground).setBackgroundColor(ContextCompat.getColor(context, R.color.menu_divider))
            }
        }

        private fun onTrimArrowClicked(providerPlan: ProviderPlan, contentLayout: View) {
            val trimTextView = contentLayout.findViewById<TextView>(R.id.selectedTrimText)
            showTrimSuggestions(providerPlan, trimTextView)
        }

        /**
         * Shows the published deal's trim name if there is one, otherwise the provider's suggested
         * trim. If neither exists, the text is set to null.
         */
        private fun bindTrimText(planPublish: DealPublish?, content: View, providerPlan: ProviderPlan) {
            planPublish?.trimName?.let {
                content.findViewById<TextView>(R.id.selectedTrimText).text = it
            } ?: run {
                content.findViewById<TextView>(R.id.selectedTrimText).text = providerPlan.trimSuggestion?.name
            }
        }

        /**
         * A published deal takes precedence: if its priority matches this plan, the radio is
         * checked and reported at once. Otherwise, or when there is no deal, the selection falls
         * back to selectedPlans. Because of this, every rebind of a matching row calls
         * listener.onPlanSelected again.
         */
        private fun bindPlanRadio(plan: Plan, providerPlan: ProviderPlan, fetchedContent: View) {
            val planPublish = findPublish(providerPlan)
            val planRadio = fetchedContent.findViewById<RadioButton>(R.id.planRadio)
            if (deals != null && planPublish != null) {
                if (planPublish.getPriorityIdAndName() == plan.getPriorityIdAndName()) {
                    planRadio.isChecked = true
                    selectPlan(planRadio, plan)
                } else {
                    restoreRadioSelection(providerPlan, plan, planRadio)
                }
            } else {
                restoreRadioSelection(providerPlan, plan, planRadio)
            }
        }

        /**
         * Total and available counts are shown only for plans whose plan flag is true. Both
         * numbers are formatted into the total_available string.
         */
        private fun bindPlanItem(plan: Plan, content: View, fetchedContent: View) {
            val planText = fetchedContent.findViewById<TextView>(R.id.planText)
            val planInfoText = fetchedContent.findViewById<TextView>(R.id.planInfoText)
            planText.text = plan.priorityName
            if (plan.plan) {
                planInfoText.text = itemView.context.getString(R.string.total_available, plan.qtdTotal, plan.qtdAvailable)
                planInfoText.visibility = View.VISIBLE
            } else {
                planInfoText.visibility = View.GONE
            }
            content.findViewById<LinearLayout>(R.id.planList).addView(fetchedContent)
        }

        private fun bindPlanRow(plan: Plan, fetchedContent: View) {
            val planRadio = fetchedContent.findViewById<RadioButton>(R.id.planRadio)
            // The row keeps its plan and radio button for the click handler
            fetchedContent.tag = Pair(plan, planRadio)
        }

        /**
         * A plan with fewer than one available slot, such as qtdAvailable 0, is dimmed to 0.4 and
         * has its click listener removed. Both branches set alpha and the listener, so a reused
         * row does not carry over an earlier state.
         */
        private fun bindPlanClick(plan: Plan, fetchedContent: View, contentLayout: View) {
            if (plan.qtdAvailable < 1) {
                fetchedContent.alpha = 0.4f
                fetchedContent.setOnClickListener(null)
            } else {
                fetchedContent.alpha = 1f
                fetchedContent.setOnClickListener {
                    onPlanClicked(contentLayout, it)
                }
            }
        }

        /**
         * isPlanSelected both tests and updates the stored selection. Clicking the plan that is
         * already chosen unchecks it, switches off and unchecks the spotlight, clears the radio
         * entry, notifies onBrandSelected and hides the header badge. Clicking any other plan
         * enables the spotlight, unchecks the provider's previous radio, checks this one, reports
         * it through selectPlan and shows its priority in the header.
         */
        private fun onPlanClicked(contentLayout: View, planView: View) {
            // The cast relies on bindPlanRow having set this Pair on every plan row before a click
            // listener is attached.
            val planWithRadio = planView.tag as Pair<Plan, RadioButton>
            // The lookup is null when the provider has no spotlight or its spotlight is tagged
            // "has_not_spotlight". The spotlight helpers below then do nothing.
            val spotlight = contentLayout.findViewById<LinearLayout>(R.id.planList).findViewWithTag<View>("has_spotlight")
            if (isPlanSelected(planWithRadio.first)) {
                planWithRadio.second.isChecked = false
                disableSpotlightClick(spotlight)
                setCheckedState(spotlight, false)
                // featureSelected is reset only when a usable spotlight exists in this row.
                spotlight?.let { featureSelected = false }
                removeSelectedPlan()
                hideSelectedLayout()
            } else {
                enableSpotlightClick(spotlight)
                clearRadioSelection()
                planWithRadio.second.toggle()
                selectPlan(planWithRadio.second, planWithRadio.first)
                showPriorityHeader(planWithRadio.first.priorityName ?: "")
            }
        }

        /**
         * Has side effects and must be called once per click. On a match it removes the provider's
         * entry and returns true. Otherwise it stores the clicked plan as the new selection and
         * returns false.
         */
        private fun isPlanSelected(plan: Plan): Boolean {
            val providerPlan = getProviderPlan(adapterPosition)
            val selectedPlan = if (selectedPlans.containsKey(providerPlan.providerName)) { selectedPlans[providerPlan.providerName] } else { null }
            if (selectedPlan != null && selectedPlan.getPriorityIdAndName() == plan.getPriorityIdAndName()) {
                selectedPlans.remove(providerPlan.providerName)
                return true
            } else {
                selectedPlans[providerPlan.providerName] = plan
                return false
            }
        }

        private fun onSpotlightClicked(view: View) {
            onSpotlightToggled(view)
        }

        /**
         * The checkbox is toggled first, and its new state is then copied into featureSelected,
         * the header badge and the listener, so all three agree.
         */
        private fun onSpotlightToggled(spotlightView: View) {
            val spotlightCheckBox = spotlightView.findViewById<CheckBox>(R.id.planCheckBox)
            spotlightCheckBox.toggle()
            featureSelected = spotlightCheckBox.isChecked
            updateSelectedBadge(featureSelected)
            listener.onLoadingChanged(featureSelected)
        }

        /**
         * A null view, meaning no available spotlight, leaves spotlightEnabled unchanged.
         */
        private fun enableSpotlightClick(spotlight: View?) {
            spotlight?.let {
                spotlightEnabled = true
                it.alpha = 1f
                it.setOnClickListener { onSpotlightClicked(it) }
            }
        }

        private fun disableSpotlightClick(spotlight: View?) {
            spotlight?.let {
                spotlightEnabled = false
                it.alpha = 0.4f
                it.setOnClickListener(null)
            }
        }

        /**
         * Because both flags are adapter-wide, a spotlight can start enabled when it was enabled
         * or selected while another row was bound.
         */
        private fun showSpotlightAction(fetchedContent: View) {
            if (featureSelected || spotlightEnabled) {
                enableSpotlightClick(fetchedContent)
            } else {
                disableSpotlightClick(fetchedContent)
            }
        }

        /**
         * Adds the spotlight only for the Melrevia provider, and only when it has a plan whose
         * plan flag is false. With slots left, the item is tagged "has_spotlight" and restores its
         * checked state from the deal's feature1. With none left, it is tagged "has_not_spotlight"
         * and dimmed.
         */
        private fun bindSpotlight(providerPlan: ProviderPlan, content: View) {
            if (isMelreviaProvider(providerPlan)) {
                val plan = providerPlan.plans?.firstOrNull { plan -> !plan.plan }
                if (plan != null) {
                    val inflater = LayoutInflater.from(context)
                    val itemSpotlight = inflater.inflate(R.layout.item_spotlight, null)
                    itemSpotlight.findViewById<TextView>(R.id.spotlightPriorityName).text = plan.priorityName
                    itemSpotlight.findViewById<TextView>(R.id.spotlightInfoText).text = itemView.context.getString(R.string.total_available, plan.qtdTotal, plan.qtdAvailable)
                    if (plan.qtdAvailable > 0) {
                        itemSpotlight.tag = "has_spotlight"
                        val planPublish = findPublish(providerPlan)
                        if (planPublish != null) {
                            if (planPublish.feature1) {
                                featureSelected = true
                                enableSpotlightClick(itemSpotlight)
                            }
                            // findPublish matches on provider name, and this branch requires the
                            // Melrevia provider, so this check passes whenever a deal exists.
                            if (planPublish.providerName == Provider.MELREVIA.providerName) {
                                spotlightEnabled = true
                            }
                        }
                        val spotlightCheckBox = itemSpotlight.findViewById<CheckBox>(R.id.planCheckBox)
                        // featureSelected may still hold a value from an earlier toggle, so the
                        // checkbox shows the adapter-wide state rather than one tied to this deal.
                        spotlightCheckBox.isChecked = featureSelected
                        setCheckedState(itemSpotlight, featureSelected)
                        showSpotlightAction(itemSpotlight)
                    } else {
                        itemSpotlight.tag = "has_not_spotlight"
                        disableSpotlightClick(itemSpotlight)
                    }
                    content.findViewById<LinearLayout>(R.id.planList).addView(itemSpotlight)
                }
            }
        }

        /**
         * Checks and reports the radio only when the plan stored for this provider has the same
         * priority id and name as this plan. Otherwise the radio is left as it is.
         */
        private fun restoreRadioSelection(providerPlan: ProviderPlan, plan: Plan, planRadio: RadioButton) {
            if (selectedPlans.containsKey(providerPlan.providerName)) {
                val selectedPlan = selectedPlans[providerPlan.providerName]
                if (selectedPlan?.getPriorityIdAndName() == plan.getPriorityIdAndName()) {
                    planRadio.isChecked = true
                    selectPlan(planRadio, plan)
                }
            }
        }

        /**
         * Changes the passed plan in place. The trim comes from the deal when present, otherwise
         * from the provider's suggestion. With neither, it falls back to 0L and an empty name.
         * This radio is then remembered for its provider before the listener is told.
         */
        private fun selectPlan(planRadio: RadioButton, plan: Plan) {
            val providerPlan = getProviderPlan(adapterPosition)
            val planPublish = findPublish(providerPlan)
            val providerTrimId = providerPlan.trimSuggestion?.id ?: 0L
            plan.trimId = providerTrimId

            val providerTrimName = providerPlan.trimSuggestion?.name ?: ""
            plan.trimName = providerTrimName

            planPublish?.trimId?.let { plan.trimId = it }
            planPublish?.trimName?.let { plan.trimName = it }
            radioButtons[providerPlan.providerName] = planRadio
            listener.onPlanSelected(providerPlan.providerName, plan)
        }

        /**
         * A null view does nothing. Otherwise the checkbox, the header badge and the listener are
         * updated to the same state together.
         */
        private fun setCheckedState(priorityItem: View?, isChecked: Boolean) {
            priorityItem?.let {
                val priorityCheckBox = it.findViewById<CheckBox>(R.id.planCheckBox)
                priorityCheckBox.isChecked = isChecked
                updateSelectedBadge(isChecked)
                listener.onLoadingChanged(isChecked)
            }
        }

        /**
         * Lists each trim as SimpleData, using its id as a string and its name or an empty string.
         * The dropdown's TrimSelectListener gets the text view, the provider and this adapter to
         * apply the choice. Nothing is shown if there is no fragment manager or no trim list.
         */
        private fun showTrimSuggestions(providerPlan: ProviderPlan, trimTextView: TextView) {
            if (fragmentManager != null && providerPlan.trims != null) {
                val trims = providerPlan.trims
                val simpleDatas = mutableListOf<SimpleData>()
                trims?.forEach { trim -> simpleDatas.add(SimpleData(trim.id.toString(), trim.name ?: "")) }
                val dialog = DropdownFragment.newInstance(simpleDatas)
                val adapter = this@ProviderPlanAdapter
                dialog.setOnItemSelectedListener(TrimSelectListener(trimTextView, providerPlan, adapter))
                dialog.show(fragmentManager, "trim_suggestions_dialog")
            }
        }

        /**
         * The badge is shown only for the Melrevia provider when its deal has feature1. The
         * listener is also told true, but the badge is never hidden here.
         */
        private fun showSuperHotBadge(providerPlan: ProviderPlan, planSuperHotLabel: TextView) {
            val planPublish = findPublish(providerPlan)
            if (planPublish != null) {
                if (isMelreviaProvider(providerPlan) && planPublish.feature1) {
                    planSuperHotLabel.visibility = View.VISIBLE
                    listener.onLoadingChanged(true)
                }
            }
        }

        /**
         * findViewByPosition returns null for a row that is not laid out, and the header then
         * stays as it was.
         */
        private fun hideSelectedLayout() {
            linearLayoutManager.findViewByPosition(adapterPosition)?.let {
                val header = it.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout
                header.findViewById<View>(R.id.planSelectedLayout).visibility = View.GONE
                return@let
            }
        }

        /**
         * The provider's entry in selectedPlans has already been removed by isPlanSelected. Here
         * only the radio entry is dropped and onBrandSelected is notified.
         */
        private fun removeSelectedPlan() {
            val providerPlan = providersPlans[adapterPosition]
            radioButtons.remove(providerPlan.providerName)
            listener.onBrandSelected(providersPlans[adapterPosition].providerName)
        }

        private fun clearRadioSelection() {
            val providerPlan = providersPlans[adapterPosition]
            val radioButton = radioButtons[providerPlan.providerName]
            radioButton?.isChecked = false
        }

        /**
         * Switches the header to the selected look: divider background, status icon and text
         * hidden, and the chosen priority name shown.
         */
        private fun showPriorityHeader(priority: String) {
            linearLayoutManager.findViewByPosition(adapterPosition)?.let {
                val header = it.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout
                val planSelectedLayout = header.findViewById<ConstraintLayout>(R.id.planSelectedLayout)
                val planSelectedText = header.findViewById<TextView>(R.id.planSelectedText)
                val planStatusText = header.findViewById<TextView>(R.id.planStatusText)
                val planStatusIcon = header.findViewById<ImageView>(R.id.planStatusIcon)
                planSelectedLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.menu_divider))
                planSelectedLayout.visibility = View.VISIBLE
                planSelectedText.visibility = View.VISIBLE
                planStatusText.visibility = View.GONE
                planStatusIcon.visibility = View.GONE
                planSelectedText.text = priority
                return@let
            }
        }

        /**
         * The comparison ignores case under the default locale, so "REWEB" and "reweb" both become
         * "Meu Site". Any other name is returned unchanged.
         */
        private fun cleanPriorityName(priorityName: String) = if (priorityName.lowercase(Locale.getDefault()) == "reweb") "Meu Site" else priorityName
        private fun isMelreviaProvider(providerPlan: ProviderPlan) = providerPlan.providerName == Provider.MELREVIA.providerName
        /**
         * Returns the first deal with the same provider name, or null when deals is null or has no
         * match.
         */
        private fun findPublish(providerPlan: ProviderPlan) = deals?.firstOrNull { deal -> deal.providerName == providerPlan.providerName }
        /**
         * Shows or hides the header's spotlight badge on this row's laid-out view. Nothing happens
         * when the row is not on screen.
         */
        private fun updateSelectedBadge(isChecked: Boolean) {
            try {
                linearLayoutManager.findViewByPosition(adapterPosition)?.let {
                    it.findViewById<ExpandableItem>(R.id.providerPlanRow).headerLayout.findViewById<TextView>(R.id.superQuenteSelected).visibility = if (isChecked) View.VISIBLE else View.GONE
                }
            } catch (ex: Exception) {
            }
        }
        /**
         * Only the row at position 0 schedules a click. The pre-draw listener removes itself
         * before clicking, so each bind of that row expands it once, just before it is next drawn.
         */
        private fun scheduleInitialClick() {
            if (adapterPosition == 0) {
                val providerPlan = getProviderPlan(adapterPosition)
                providerPlan.trims?.isNotEmpty()
                // Expand the first row once it is about to be drawn
                itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).viewTreeObserver.removeOnPreDrawListener(this)
                        itemView.findViewById<ExpandableItem>(R.id.providerPlanRow).performClick()
                        return true
                    }
                })
            }
        }
    }
}
