/*
 * Shows one row per provider plan, with that provider's publish status message, priority plan and
 * trim, and lets the user change them and retry the plan. Rows read each provider's DealPublish
 * from a list captured from the deal when the first holder is created, and picks and defaults are
 * written straight into those DealPublish objects. A retry narrows deal.publishes to the one
 * publish and passes the request to the presenter. The presenter reports back through refresh,
 * showError and showLoading, which put the full list back. selectedPosition acts as a lock, so
 * only one retry runs at a time.
 */
package app.gardatra.deal.publish

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.deal.flow.DealRefreshView
import app.deal.flow.PlanRetryView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.Plan
import br.com.melrevia.android.apps.gardatra.model.PlanWithErrorRequest
import br.com.melrevia.android.apps.gardatra.model.ProviderPlan
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.model.Trim
import br.com.melrevia.android.apps.gardatra.ui.widget.DropdownFragment
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.ImageUtils
import kotlinx.android.synthetic.main.item_plan_with_error.view.*

class PlansWithErrorAdapter(private val context: Context,
                            private val plansWithErrorPresenter: PlanRetryView,
                            private val providersPlans: MutableList<ProviderPlan>,
                            private val deal: Deal,
                            private val fragmentManager: FragmentManager?)
    : RecyclerView.Adapter<PlansWithErrorAdapter.PlanWithErrorHolder>(), DealRefreshView {

    // -1 means no retry is in flight; otherwise it is the adapter position of the row being
    // retried, which refresh removes.
    private var selectedPosition = -1
    // Loading view of the row being retried; it stays null until the first retry click, so
    // showLoading does nothing before then.
    private var loadingView: View? = null
    // Holds the list read from deal.publishes at the first onCreateViewHolder. buildRetryRequest
    // later reassigns deal.publishes, and refresh and showError assign a copy of this list back.
    private lateinit var dealPublishes: List<DealPublish>
    private var retryListener: RetrySuccessListener? = null
    // Becomes true after the first successful retry and is never reset.
    var retried = false
        private set

    override fun onBindViewHolder(holder: PlanWithErrorHolder, i: Int) {
        holder.bind(providersPlans[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): PlanWithErrorHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.item_plan_with_error, parent,
                false)
        // Captured once, before any retry narrows deal.publishes, so holders created later still
        // see every provider's publish.
        if (!::dealPublishes.isInitialized) dealPublishes = deal.publishes
        // Runs for every holder created, so this adapter is registered as the presenter's view
        // each time.
        plansWithErrorPresenter.attachView(this)
        return PlanWithErrorHolder(view)
    }

    override fun getItemCount() = providersPlans.size

    override fun refresh() {
        retried = true
        // Undoes the single-publish list set by buildRetryRequest before the row goes away.
        deal.publishes = dealPublishes.toMutableList()
        // Relies on selectedPosition having been set by a retry click; with -1, removeAt throws
        // IndexOutOfBoundsException.
        providersPlans.removeAt(selectedPosition)
        notifyItemRemoved(selectedPosition)
        selectedPosition = -1
        retryListener?.onSuccess()
    }

    override fun showLoading(loading: Boolean) {
        loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        // Puts back the full publish list narrowed by buildRetryRequest.
        deal.publishes = dealPublishes.toMutableList()
        DialogUtils.showAlert(context as Activity, context.getString(R.string.error), throwable.localizedMessage)
        // selectedPosition is cleared only when a loading view was set, which happens on a retry
        // click, and this unlocks further retries.
        loadingView?.let {
            selectedPosition = -1
            it.visibility = View.GONE
        }
    }

    inner class PlanWithErrorHolder(private val view: View)
        : RecyclerView.ViewHolder(view) {

        fun bind(providerPlan: ProviderPlan) {
            // The steps run in order. If one throws, for example first() finding no publish with
            // this provider name, the rest are skipped and the row stays partly bound without
            // listeners.
            try {
                bindProviderLogo(providerPlan)
                showStatusMessage(providerPlan)
                bindPlan(providerPlan)
                bindListeners(providerPlan, findDealPublish(providerPlan))
            } catch (e: Exception) {
            }
        }

        private fun bindProviderLogo(plan: ProviderPlan) {
            view.providerLogo.setImageResource(ImageUtils.getLogoResourceId(context, plan.providerName))
        }

        private fun showStatusMessage(plan: ProviderPlan) {
            // first throws NoSuchElementException when no publish has this provider name. A null
            // or empty status message falls back to the default error string.
            dealPublishes.first { it.providerName == plan.providerName }
                    .let {
                        view.statusText.text =
                                if (!TextUtils.isEmpty(it.statusMessage)) it.statusMessage
                                else context.getString(R.string.default_error_on_publish)
                    }
        }

        private fun bindPlan(plan: ProviderPlan) {
            val publish = findDealPublish(plan)
            val matchingPlan = findMatchingPlan(publish, plan.plans)

            // Without a matching plan, both inputs show placeholder text and the priority and trim
            // widgets are disabled.
            if (matchingPlan != null) {
                applyPlanToPublish(publish, matchingPlan)
                applyTrimSuggestion(publish, plan)
            } else {
                view.priorityInput.setText(R.string.no_selected_plan)
                view.trimInput.setText(R.string.not_available)
                view.priorityLayout.isEnabled = false
                view.trimField.isEnabled = false
                view.priorityInput.isEnabled = false
                view.trimInput.isEnabled = false
            }

        }

        private fun findDealPublish(plan: ProviderPlan) = dealPublishes.first { it.providerName == plan.providerName }

        // Prefers a plan matching both priority id and name, then falls back to the priority id alone
        private fun findMatchingPlan(publish: DealPublish, plans: List<Plan>?): Plan? {
            if (plans.isNullOrEmpty()) return null
            return plans.firstOrNull { it.getPriorityIdAndName() == publish.getPriorityIdAndName() }
                    ?: plans.firstOrNull { it.priorityId == publish.priorityId }
        }

        private fun applyPlanToPublish(publish: DealPublish, plan: Plan) {
            // A publish that already has a non-blank name and id keeps its own name on screen,
            // while the matched plan still supplies the plan flag and quantity. Otherwise the
            // plan's id and name are copied into the publish, so a later retry request carries
            // them.
            if (publish.priorityName != null && !publish.priorityName!!.isBlank() &&
                    publish.priorityId != null && !publish.priorityId!!.isBlank()) {
                setPlanText(plan, publish.priorityName, plan.qtdAvailable)
            } else {
                setPlanText(plan, plan.priorityName, plan.qtdAvailable)
                publish.priorityId = plan.priorityId
                publish.priorityName = plan.priorityName
            }
        }

        private fun setPlanText(plan: Plan, priorityText: String?, qtdAvailable: Int) {
            // For example, priority text "Premium" with 3 available gives "Premium - 3
            // disponível". toPlanData builds dropdown labels the same way, and setPriority strips
            // the suffix again.
            if (plan.plan) {
                view.priorityInput.setText(priorityText + " - " + qtdAvailable + " disponível")
            } else {
                view.priorityInput.setText(priorityText)
            }
        }

        private fun applyTrimSuggestion(publish: DealPublish, plan: ProviderPlan) {
            // An existing non-blank trim name wins. Otherwise the provider's suggestion, if
            // present, is shown and its id and name are written into the publish. With neither,
            // the trim input is left unchanged.
            if (publish?.trimName != null && !publish.trimName!!.isBlank()) {
                view.trimInput.setText(publish.trimName)
            } else {
                plan.trimSuggestion?.let { trim ->
                    view.trimInput.setText(trim.name)
                    publish?.trimId = trim.id
                    publish?.trimName = trim.name
                }
            }
        }

        private fun bindListeners(plan: ProviderPlan, publish: DealPublish) {
            view.planField.setOnClickListener {
                showPlanDropdown(plan.plans, publish)
            }
            view.trimField.setOnClickListener {
                // Clicks are ignored when the provider has no trims.
                if (!plan.trims.isNullOrEmpty()) {
                    showTrimDropdown(plan.trims, publish)
                }
            }

            // Only one plan may be retried at a time
            view.retryButton.setOnClickListener {
                if (selectedPosition == -1) {
                    // The adapterPosition at click time is the index that refresh later removes
                    // from providersPlans.
                    selectedPosition = adapterPosition
                    loadingView = view.loadingView
                    plansWithErrorPresenter.retryPlanWithError(buildRetryRequest(plan))
                } else {
                    Toast.makeText(context, context.getString(R.string.another_plan_syncing), Toast.LENGTH_SHORT)
                            .show()
                }
            }
        }

        private fun buildRetryRequest(plan: ProviderPlan): PlanWithErrorRequest {
            // Narrows the shared deal to this provider's publish so the request carries only it.
            // refresh or showError must assign the full list back afterwards.
            deal.publishes = mutableListOf(findDealPublish(plan))
            return PlanWithErrorRequest(plan.providerName, deal)
        }

        private fun showPlanDropdown(plans: List<Plan>?, publish: DealPublish) {
            plans?.let {
                val planData = it.toPlanData()
                val dropdownFragment = DropdownFragment.newInstance(planData)
                dropdownFragment.setOnItemSelectedListener(object : DropdownFragment.OnItemSelectedListener {
                    override fun onItemSelected(value: SimpleData) {
                        view.priorityInput.setText(value.name)
                        setPriority(value.id, value.name, publish)
                    }
                })
                // !! throws when the adapter was built without a FragmentManager.
                dropdownFragment.show(fragmentManager!!, "dropdown")
            }
        }

        private fun showTrimDropdown(trims: List<Trim>?, publish: DealPublish) {
            trims?.let {
                val trimData = it.toTrimData()
                val dropdownFragment = DropdownFragment.newInstance(trimData)
                dropdownFragment.setOnItemSelectedListener(object : DropdownFragment.OnItemSelectedListener {
                    override fun onItemSelected(value: SimpleData) {
                        view.trimInput.setText(value.name)
                        setTrim(value.id, value.name, publish)
                    }
                })
                dropdownFragment.show(fragmentManager!!, "dropdown")
            }
        }

        /**
         * Trim ids become strings here and setTrim turns them back with toLong. A null trim name
         * is shown as an empty label.
         */
        private fun List<Trim>.toTrimData() = mapTo(mutableListOf()) { SimpleData(it.id.toString(), it.name ?: "") }

        private fun List<Plan>.toPlanData(): List<SimpleData> {
            val planData = mutableListOf<SimpleData>()
            forEach { plan ->
                if (plan.plan) {
                    planData.add(SimpleData(plan.priorityId, plan.priorityName + " - "
                            + plan.qtdAvailable + " disponível"))
                } else {
                    planData.add(SimpleData(plan.priorityId, plan.priorityName ?: ""))
                }
            }
            return planData
        }

        // The dropdown label may carry the available quantity after " - "; only the name is stored
        private fun setPriority(priorityId: String, priorityName: String, publish: DealPublish) {
            // For the label "Premium - 3 disponível" the stored name is "Premium". A name that
            // itself contains " - " is cut at its first occurrence.
            publish.priorityName = priorityName.split(" - ")[0]
            publish.priorityId = priorityId
        }

        private fun setTrim(trimId: String, trimName: String, publish: DealPublish) {
            // toLong throws NumberFormatException for a non-numeric id; ids produced by toTrimData
            // from numeric trim ids parse back.
            publish.trimId = trimId.toLong()
            publish.trimName = trimName
        }
    }

    // The listener is called by refresh after each successful retry, once the row has been
    // removed.
    fun setRetryListener(onSuccessRetryPlan: RetrySuccessListener) {
        retryListener = onSuccessRetryPlan
    }

    fun retryFailedPlans() {
        // Only detaches the adapter from the presenter; it sends no request itself.
        plansWithErrorPresenter.detachView()
    }

    // Fired after a successful retry, once deal.publishes has been restored and the row removed.
    interface RetrySuccessListener {
        fun onSuccess()
    }
}
