/*
 * Lets the user pick one plan per provider for a deal, then writes those choices onto the deal and
 * ends the flow. onViewCreated reads the deal argument, wires the buttons and list, and asks the
 * presenter to load plans. The presenter answers through showLoading, showProviderPlans or
 * showError. Listener callbacks from the list edit the selectedPlans map, keyed by provider name.
 * The apply button checks that map is not empty, turns it into DealPublish entries on the deal,
 * and either saves the deal or returns the entries as an activity result.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.melrevia.android.apps.gardatra.R
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.Plan
import br.com.melrevia.android.apps.gardatra.model.Provider
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.model.Trim
import app.deal.base.BaseFragment
import app.deal.flow.DealFlow
import app.deal.flow.DealNavigator
import app.deal.flow.DealPublishView
import app.deal.flow.ProviderPlanView
import app.gardatra.deal.publish.ProviderPlanAdapter
import br.com.melrevia.android.apps.gardatra.ui.widget.CarSelectionListener
import br.com.melrevia.android.apps.gardatra.ui.widget.CustomExpandableRecyclerView
import com.hendraanggrian.widget.ExpandableItem
import java.util.ArrayList
import javax.inject.Inject

class ProviderPlanFragment : BaseFragment(), ProviderPlanView, CarSelectionListener {

    companion object {
        /**
         * The deal is stored under the "deal" key, which initArguments reads back.
         */
        fun newInstance(deal: Deal) = ProviderPlanFragment().apply {
            arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
        }
    }

    override fun getScreenName() = "Planos"

    @Inject
    lateinit var presenter: DealPublishView

    private lateinit var deal: Deal
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var errorText: TextView
    private lateinit var retryButton: Button

    /**
     * Set through onLoadingChanged and copied only onto the Provider.MELREVIA publish entry.
     */
    private var feature1 = false
    /**
     * Keyed by provider name, so each provider holds at most one plan and a new selection replaces
     * the old one.
     */
    private val selectedPlans = mutableMapOf<String, Plan>()

    /**
     * Rebuilt from the map on every read, giving one DealPublish per selected provider. With two
     * providers chosen, it yields two entries. dealId falls back to an empty string when the deal
     * has no id.
     */
    private val publishes: List<DealPublish>
        get() = selectedPlans.map {
            DealPublish().apply {
                planId = it.value.planId
                planName = it.value.priorityName
                dealId = deal.dealId ?: ""
                priorityId = it.value.priorityId
                priorityName = it.value.priorityName
                providerName = it.key
                zeroKm = deal.isZeroKm
                // Only the entry whose key matches the MELREVIA provider name carries the flag;
                // all others get false.
                feature1 = if (it.key == Provider.MELREVIA.providerName) {
                    this@ProviderPlanFragment.feature1
                } else false
                trimId = it.value.trimId
                trimName = it.value.trimName
            }
        }

    /**
     * Branches on the host activity type. With any other host, nothing happens here even though
     * the publishes were already attached.
     */
    private fun finishFlow() {
        activity?.let { activity ->
            when (activity) {
                is DealFlow -> DealNavigator.saveDeal(activity, deal)
                is ProviderPlanActivity -> setResultAndFinish()
            }
        }
    }

    private fun setResultAndFinish() {
        activity?.let {
            it.setResult(Activity.RESULT_OK, Intent().apply {
                // Reads deal.publishes, so attachPublishes must run first for the result to hold
                // the current choices.
                putParcelableArrayListExtra("deal_publishes", ArrayList(deal.publishes))
            })
            it.finish()
        }
    }

    private fun loadProviderPlans() {
        presenter.publishDeal(deal.trimId, deal.isZeroKm, true)
    }

    private fun attachPublishes() {
        // Replaces the whole publishes list with the current selections.
        deal.publishes = publishes.toMutableList()
    }

    // region UI module
    override fun bindViews() {
        // Injection must come before attachView, because presenter is a lateinit field.
        fragmentComponent.injectProviderPlan(this)
        presenter.attachView(this@ProviderPlanFragment)
    }

    private fun initArguments() {
        arguments?.let {

            // The deal argument must be present, since deal is read just below and is lateinit.
            it.getParcelable<Deal>("deal")?.let {
                deal = it
            }

            // Both views come from the included error layout and must be set before bindButtons or
            // showError use them.
            errorText = requireView().findViewById<View>(ViewIds.errorLayout).findViewById(R.id.errorText)
            retryButton = requireView().findViewById<View>(ViewIds.errorLayout).findViewById(R.id.retryButton)

            // A deal that already has an id gets a different label on the apply button.
            if (deal.dealId != null) {
                requireView().findViewById<Button>(ViewIds.applyButton).setText(R.string.apply)
            }

            // setupRecyclerView assigns layoutManager, which showProviderPlans later hands to the
            // adapter.
            bindButtons()
            setupRecyclerView()
        }

    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    // endregion

    // region ProviderPlanView
    override fun showProviderPlans(providersPlans: List<ProviderPlan>) {
        activity?.let {
            // Builds a new adapter on each call, replacing any earlier one. It skips the call if
            // the fragment has no activity.
            requireView().findViewById<CustomExpandableRecyclerView>(ViewIds.recyclerView).adapter =
                ProviderPlanAdapter(it, providersPlans, deal.publishes, layoutManager, fragmentManager, this)
        }
    }

    override fun showLoading(visibility: Boolean) {
        // Does nothing once the view is gone. While loading, the list and error layout are hidden;
        // when loading ends, the list is shown again.
        view?.findViewById<ProgressBar>(ViewIds.progressBar)?.let { progressBar ->
            progressBar.visibility = if (visibility) View.VISIBLE else View.GONE
            requireView().findViewById<CustomExpandableRecyclerView>(ViewIds.recyclerView).visibility =
                if (visibility) View.GONE else View.VISIBLE
            requireView().findViewById<View>(ViewIds.errorLayout).visibility = View.GONE
        }
    }

    override fun showError(throwable: Throwable) {
        view?.findViewById<View>(ViewIds.errorLayout)?.run {
            // localizedMessage can be null for some throwables.
            errorText.text = throwable.localizedMessage
            visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(ViewIds.progressBar).visibility = View.GONE
            requireView().findViewById<CustomExpandableRecyclerView>(ViewIds.recyclerView).visibility = View.GONE
        }
    }

    override fun onLoadingChanged(checked: Boolean) {
        feature1 = checked
    }

    override fun onPlanSelected(providerName: String, selectedPlan: Plan) {
        selectedPlans[providerName] = selectedPlan
    }

    private fun validateSelection(): Boolean {
        // Shows a toast and blocks the apply step when no provider has a plan.
        return if (selectedPlans.isEmpty()) {
            Toast.makeText(activity, getString(R.string.choose_plan_to_continue), Toast.LENGTH_SHORT).show()
            false
        } else true
    }
    // endregion

    // region CarSelectionListener
    override fun onBrandSelected(providerName: String) {
        // Changing the brand drops that provider's plan, so a plan must be chosen again.
        selectedPlans.remove(providerName)
    }

    override fun onTrimSelected(providerName: String, trim: Trim) {
        // Has no effect when the provider has no plan yet. Otherwise it edits the stored Plan
        // object in place.
        selectedPlans[providerName]?.run {
            trimId = trim.id
            trimName = trim.name ?: ""
        }
    }
    // endregion

    override fun onItemExpandChanged(view: ExpandableItem, expand: Boolean) {
        // The arrow turns to 180 degrees when expanded and back to 0 when collapsed, animated.
        val rotation = if (expand) 180F else 0F
        view.findViewById<ExpandableItem>(ViewIds.expandableItem).headerLayout
            .findViewById<ImageView>(R.id.arrowImage).apply {
                animate().rotation(rotation)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_provider_plan, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArguments must run first, because loadProviderPlans reads deal.
        initArguments()
        loadProviderPlans()
    }

    private fun bindButtons() {
        retryButton.setOnClickListener {
            loadProviderPlans()
        }

        requireView().findViewById<Button>(ViewIds.applyButton).run {
            setOnClickListener {
                // The order is validate, attach, then finish. finishFlow relies on deal.publishes
                // already holding the new entries.
                if (validateSelection()) {
                    attachPublishes()
                    finishFlow()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Kept in a field because the adapter also receives this same layout manager.
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<CustomExpandableRecyclerView>(ViewIds.recyclerView).run {
            setHasFixedSize(true)
            layoutManager = this@ProviderPlanFragment.layoutManager
        }
    }
}
