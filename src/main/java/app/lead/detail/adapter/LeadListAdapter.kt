/*
 * Shows a list of leads as cards in a RecyclerView and turns taps on each card into phone calls,
 * emails, reply dialogs or detail screens. The adapter keeps two lists, a full list and a filtered
 * list, and a flag picks which one feeds the count and binding. Callers fill the filtered list
 * with setLeads and then call enableFilter, which refreshes the view, and resetFilter switches
 * back. Each card's call and email paths report a completed contact through registerCall2, which
 * looks the lead up again by adapter position and forwards its lead id to the LeadTracker.
 */
package app.lead.detail.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.styleables.ViewIds
import app.deal.base.ScrollDirection
import app.lead.detail.LeadTracker
import app.lead.detail.LeadListView
import app.deal.ui.applyScrollAnimation
import app.deal.ui.dialNumber

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.BaseLeadType
import br.com.melrevia.android.apps.gardatra.model.InterestLevelType
import br.com.melrevia.android.apps.gardatra.model.LeadStatus
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragment
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import br.com.melrevia.android.apps.gardatra.util.IntentUtils

import org.jetbrains.anko.toast
import timber.log.Timber

class LeadListAdapter(
    private val context: Context,
    private val leadContract: LeadListView,
    private val fragmentManager: FragmentManager,
    private val registerLeadPresenter: LeadTracker,
    private val sharedPreferences: SharedPreferences
) :
        RecyclerView.Adapter<LeadListAdapter.LeadViewHolder>() {

    /**
     * Full list; it is the source whenever the filter is off.
     */
    private val leads = ArrayList<LeadUniqueUser>()
    /**
     * Filtered list; it is shown only while filtered is true.
     */
    private val filteredLeads = ArrayList<LeadUniqueUser>()
    /**
     * Passed to applyScrollAnimation on every bind, so changing it affects only cards bound
     * afterwards.
     */
    var sortDirection = ScrollDirection.DOWN
    private var filtered = false

    /**
     * Appends to the full list and notifies from the old end. With 3 leads held and 2 added, the
     * inserted range is positions 3 and 4.
     */
    fun addLeads(leads: List<LeadUniqueUser>) {
        val index = this.leads.size
        this.leads.addAll(leads)
        notifyItemRangeInserted(index, leads.size)
    }

    /**
     * Replaces the filtered list without notifying. The change becomes visible only once
     * enableFilter or another notify call refreshes the view.
     */
    fun setLeads(leads: List<LeadUniqueUser>){
        this.filteredLeads.clear()
        this.filteredLeads.addAll(leads)
    }

    /**
     * Index must be valid for whichever list is active; both click paths use it with
     * adapterPosition.
     */
    fun getLead(index: Int): LeadUniqueUser {
        return if (filtered) {
            filteredLeads[index]
        } else {
            leads[index]
        }
    }

    /**
     * Returns the full list itself, not the filtered one, so later addLeads or clearLeads calls
     * show through to the caller.
     */
    fun getLeads(): List<LeadUniqueUser> {
        return leads
    }

    /**
     * Uses the same list choice as getLead and getItemCount, so position always indexes the active
     * list.
     */
    override fun onBindViewHolder(holder: LeadViewHolder, position: Int) {
        holder.bind(
            if (filtered) {
                filteredLeads[position]
            } else {
                leads[position]
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadViewHolder {
        val viewItem =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_lead, parent, false)
        return LeadViewHolder(viewItem)
    }


    /**
     * Size is read before clearing, because afterwards it would be 0. With 5 leads, positions 0 to
     * 4 are reported removed. The filtered list is left untouched.
     */
    fun clearLeads(){
        val size = leads.size
        leads.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * The filtered list is emptied and the full list is shown again, so a new filter needs a fresh
     * setLeads.
     */
    fun resetFilter() {
        filtered = false
        filteredLeads.clear()
        notifyDataSetChanged()
    }

    fun enableFilter() {
        filtered = true
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (filtered) {
            filteredLeads.size
        } else {
            leads.size
        }
    }


    /**
     * Cards are recycled, so every bind sets all fields and click listeners again for the new
     * lead.
     */
    inner class LeadViewHolder(val containerView: View) :
            RecyclerView.ViewHolder(containerView) {

        /**
         * Builds one colored label per flag the user has, in a fixed order: super hot,
         * pre-analysis, approved and then reproved credit. A user with no flags gets an empty
         * list.
         */
        private fun bindStatuses(leadUniqueUser: LeadUniqueUser) {

            val statuses = ArrayList<LeadStatus>()

            if (leadUniqueUser.hasSuperHot()) {

                val color = ContextCompat.getColor(context, R.color.action_orange)
                val status = context.getString(R.string.super_hot)
                statuses.add(LeadStatus(color, status))
            }

            if (leadUniqueUser.hasFinancingPreAnalysis()) {

                val color = ContextCompat.getColor(context, R.color.blue)
                val status = context.getString(R.string.financing_pre_analysis)
                statuses.add(LeadStatus(color, status))
            }

            if (leadUniqueUser.hasApprovedCredit()) {

                val color = ContextCompat.getColor(context, R.color.green)
                val status = context.getString(R.string.financing_approved)
                statuses.add(LeadStatus(color, status))
            }

            if (leadUniqueUser.hasRepprovedCredit()) {

                val color = ContextCompat.getColor(context, R.color.red)
                val status = context.getString(R.string.financing_reproved)
                statuses.add(LeadStatus(color, status))
            }

            // A new adapter and layout manager are attached on every bind, so a recycled card
            // never shows the previous lead's labels.
            val adapter = LeadStatusAdapter(statuses)
            containerView.findViewById<RecyclerView>(ViewIds.statusList).layoutManager = LinearLayoutManager(context)
            containerView.findViewById<RecyclerView>(ViewIds.statusList).adapter = adapter

        }

        private fun hideInterestLevel() {

            containerView.findViewById<TextView>(ViewIds.interestLevelText).visibility = View.GONE
            containerView.findViewById<ImageView>(ViewIds.interestLevelIcon).visibility = View.GONE

        }

        /**
         * The interest level comes only from the first entry of user.leads. The text and icon are
         * hidden when that list is null or empty or when the entry has no interest level.
         */
        private fun bindInterestLevel(user: LeadUniqueUser) {

            if (user.leads.isNullOrEmpty()) {

                hideInterestLevel()

            } else {

                val interestLevel = user.leads[0].userPreferences?.interestLevel

                if (interestLevel != null) {

                    when (interestLevel) {

                        InterestLevelType.START_OF_SEARCH -> {
                            containerView.findViewById<TextView>(ViewIds.interestLevelText).text =
                                context.getString(R.string.interest_level_start_of_search_title)
                        }

                        InterestLevelType.SEARCH -> {
                            containerView.findViewById<TextView>(ViewIds.interestLevelText).text =
                                context.getString(R.string.interest_level_search_title)
                        }

                        InterestLevelType.EVALUATION -> {
                            containerView.findViewById<TextView>(ViewIds.interestLevelText).text =
                                context.getString(R.string.interest_level_evaluation_title)
                        }

                        InterestLevelType.INTEREST -> {
                            containerView.findViewById<TextView>(ViewIds.interestLevelText).text =
                                context.getString(R.string.interest_level_interest_title)
                        }

                        InterestLevelType.VERY_INTEREST -> {
                            containerView.findViewById<TextView>(ViewIds.interestLevelText).text =
                                context.getString(R.string.interest_level_very_interest_title)
                        }
                    }

                    // The icon resource comes from the enum value itself, while the title text is
                    // chosen case by case above.
                    val image = interestLevel.image
                    containerView.findViewById<ImageView>(ViewIds.interestLevelIcon).setImageResource(image)

                } else {
                    hideInterestLevel()
                }
            }
        }

        /**
         * The call and reply listeners capture the bound lead, while the details listener looks
         * the lead up by position when tapped.
         */
        fun bind(lead: LeadUniqueUser) {

            containerView.findViewById<TextView>(ViewIds.lastInteractionTypeText).text =
                lead.getLastInteractionType(context)
            // Falls back to a generic label when the lead has no user name.
            containerView.findViewById<TextView>(ViewIds.userNameText).text = if (lead.userName != null) {
                lead.userName
            } else {
                context.getString(R.string.lead_without_name)
            }
            containerView.findViewById<TextView>(ViewIds.lastInteractionDateText).text =
                FormatUtils.formatDateOrTime(lead.lastInteraction)
            containerView.findViewById<TextView>(ViewIds.vehicleText).text = lead.getVehicleText(context, lead)

            containerView.findViewById<ConstraintLayout>(ViewIds.callButton).setOnClickListener {
                callLead(lead)
            }

            containerView.findViewById<ConstraintLayout>(ViewIds.replyButton).setOnClickListener {
                openReplyDialog(lead)
            }

            containerView.findViewById<View>(ViewIds.detailsButton).setOnClickListener {
                onDetailsClick()
            }

            bindStatuses(lead)

            bindInterestLevel(lead)

            this.applyScrollAnimation(itemView, sortDirection)
        }

        /**
         * Registers a contact only once per user: it skips users already marked as contacted and
         * users with no lead entries. The id sent is that of the first entry whose type is LEAD;
         * if none has that type, nothing is sent.
         */
        private fun registerCall2() {

            val lead = getLead(adapterPosition)

            if (!lead.registeredUserContacted) {

                if (lead.leads.isNullOrEmpty()) return

                val leadAux = lead.leads.firstOrNull { it.leadType == BaseLeadType.LEAD }

                if (leadAux == null) {
                    return
                } else {
                    registerLeadPresenter.registerCall(leadAux.leadId)
                }
            }
        }

        private fun onDetailsClick() {
            val lead = getLead(adapterPosition)
            leadContract.showLead(lead)
        }

        /**
         * Opens a mail app addressed to the user, with the dealer name from preferences in the
         * subject. The contact is registered only if startActivity returns without throwing.
         */
        private fun sendProposalEmail(userEmail: String) {
            val dealerName = sharedPreferences.getString("dealer_name", "")
            val title = "Proposta $dealerName"

            try {
                context.startActivity(IntentUtils.createMailtoIntent(userEmail, title))
                registerCall2()
            } catch (e: ActivityNotFoundException) {
                chooseEmailApp(userEmail, title)

            } catch (e: Throwable) {
                Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${e.message}")
                (context as Activity).toast(context.getString(R.string.error_email_app_not_found))
            }
        }

        /**
         * Second attempt after the direct mailto intent failed. If the chooser also throws, the
         * contact is not registered.
         */
        private fun chooseEmailApp(userEmail: String, title: String) {
            try {
                val chooseEmail = context.getString(R.string.choose_email_app)
                context.startActivity(IntentUtils.createEmailChooser(chooseEmail, userEmail, title))
                registerCall2()
            } catch (e: Throwable) {
                Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${e.message}")
                (context as Activity).toast(context.getString(R.string.error_email_app_not_found))
            }

        }

        /**
         * Context must be an Activity, because the cast happens before the phone check. Only the
         * first phone number is dialed.
         */
        private fun callLead(lead: LeadUniqueUser) {
            val activity = context as Activity
            if (lead.userPhones.isNullOrEmpty()) {
                warnNoPhone(lead.userEmail)
            } else {
                val intent = Intent().dialNumber(lead.userPhones[0].toString())

                try {
                    activity.startActivity(intent)
                    registerCall2()
                } catch (e: Exception) {
                    // Any failure to start the dialer shows a toast instead, and no call is
                    // registered.
                    activity.toast(context.getString(R.string.device_not_support_phone_calls))
                }
            }
        }

        /**
         * The dialog is shown only when an email exists; if the user has neither a phone nor an
         * email, the tap does nothing.
         */
        private fun warnNoPhone(email: String?) {
            if (email != null) {
                DialogUtils.showDefaultConfirmDialog(context as Activity,
                        title = context.getString(R.string.warning),
                        message = context.getString(R.string.user_does_not_have_phone),
                        positiveButton = context.getString(R.string.send_email),
                        negativeButton = context.getString(R.string.close),
                        listener = object : DialogUtils.DialogListener {
                            // Choosing to send an email goes through the same path as a direct
                            // proposal email, including the contact registration on success.
                            override fun onPositive() {
                                sendProposalEmail(email)
                            }

                            override fun onNegative() {

                            }
                        })
            }
        }

        /**
         * The tracker is handed to the dialog so that replies sent from it can be registered too.
         */
        private fun openReplyDialog(lead: LeadUniqueUser) {
            val replyDialogFragment = ReplyToDialogFragment.createFragment(lead)
            replyDialogFragment.setRegisterLeadPresenter(registerLeadPresenter)
            replyDialogFragment.show(this@LeadListAdapter.fragmentManager, "reply_dialog")
        }

    }
}
