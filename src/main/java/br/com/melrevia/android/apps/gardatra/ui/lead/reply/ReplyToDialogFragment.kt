/*
 * Shows a dialog for replying to a lead's user by email, WhatsApp or WhatsApp Business, with a
 * message prefilled from shared preferences. createFragment packs the LeadUniqueUser and two
 * display flags into the arguments. onViewCreated injects dependencies, hides options according to
 * the flags and binds click handlers once the lead is read. A click builds the text through
 * buildDefaultReplyMessage and buildReplyMessage, which picks one of four string resources, then
 * starts an intent. On success it records the contact through the optional LeadTracker and
 * dismisses the dialog.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.reply

import android.content.ActivityNotFoundException
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.deal.base.BaseDialogFragment
import app.lead.detail.LeadTracker
import app.styleables.ViewIds
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.BaseLeadType
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.util.IntentUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import timber.log.Timber

class ReplyToDialogFragment : BaseDialogFragment() {

    /**
     * Assigned only when the "lead" argument is present, and listeners are bound only then, so
     * click handlers never read it uninitialized.
     */
    private lateinit var leadUniqueUser: LeadUniqueUser

    /**
     * Stays null unless the host calls setRegisterLeadPresenter; while null, registerContact
     * records nothing.
     */
    private var leadPresenter: LeadTracker? = null

    /**
     * Filled by injectReplyToDialog in onViewCreated; any message building before that would throw
     * on this lateinit field.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * It is not stored in the arguments, so a fragment recreated by the system starts with no
     * tracker until the host sets it again.
     */
    fun setRegisterLeadPresenter(registerLeadPresenter: LeadTracker) {
        this.leadPresenter = registerLeadPresenter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_reply_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, nothing is injected or bound and the buttons do nothing.
        if (activity != null) {
            val app = activity!!.application as MelreViaRevendasApplication
            app.applicationComponent
                .injectReplyToDialog(this)

            arguments?.let {
                val showEmail = it.getBoolean("show_email")
                if (!showEmail) {
                    this.view!!.findViewById<TextView>(ViewIds.mailto).visibility = View.GONE
                }

                // This check runs after show_email, so only_email=true makes the mail option
                // visible even when show_email is false, and hides both WhatsApp options.
                if (it.getBoolean("only_email")) {
                    this.view!!.findViewById<TextView>(ViewIds.mailto).visibility = View.VISIBLE
                    this.view!!.findViewById<TextView>(ViewIds.whatsAppBusiness).visibility = View.GONE
                    this.view!!.findViewById<TextView>(ViewIds.whatsApp).visibility = View.GONE
                }

                // Without a lead argument no listeners are attached.
                it.getParcelable<LeadUniqueUser>("lead")?.let {
                    this.leadUniqueUser = it
                    bindClickListeners()
                }
            }
        }
    }

    private fun buildReplyMessage(dealName: String): String {
        val useBoldInMessage = sharedPreferences.getBoolean("use_bold_in_message", false)
        val dealerName = sharedPreferences.getString("dealer_name", "")

        // Both the bold setting and the presence of this user name choose among four message
        // resources.
        val userNameReplyMessage = sharedPreferences.getString("has_user_name_reply_message", "")!!

        // Whitespace-only names count as absent, because isNotBlank is false for them.
        return if(userNameReplyMessage.isNotBlank()) {
            buildMessageWithUserName(useBoldInMessage, userNameReplyMessage, dealerName!!, dealName)
        } else {
            buildMessageWithoutUserName(useBoldInMessage, dealerName!!, dealName)
        }
    }

    /**
     * The format arguments are passed in the order user name, dealer name, deal name, so each
     * resource must take them in that order.
     */
    private fun buildMessageWithUserName(
        useBoldInMessage: Boolean, userNameReplyMessage: String, dealerName: String, dealName: String
    ) = if (useBoldInMessage) {
        getString(
            R.string.complete_default_message_with_user_name,
            userNameReplyMessage,
            dealerName,
            dealName
        )
    } else {
        getString(
            R.string.complete_default_message_with_user_name_without_bold,
            userNameReplyMessage,
            dealerName,
            dealName
        )
    }

    private fun buildMessageWithoutUserName(
        useBoldInMessage: Boolean, dealerName: String, dealName: String
    ) = if (useBoldInMessage) {
        getString(R.string.complete_default_message_without_user_name, dealerName, dealName)
    } else {
        getString(R.string.complete_default_message_without_user_name_without_bold, dealerName, dealName)
    }

    /**
     * The result is empty unless the has_default_reply_message preference is true and the lead
     * list has a first entry.
     */
    private fun buildDefaultReplyMessage(): String {

        val hasDefaultReplyMessage = sharedPreferences.getBoolean("has_default_reply_message", false)
        return if (hasDefaultReplyMessage) {
            val lead = leadUniqueUser.leads?.firstOrNull()
            if (lead != null) {
                // The title needs at least 9 characters. For "ABCDEFG1-XYZ", index 7 gives "1",
                // which is formatted into the resource, index 8 is skipped and "XYZ" is appended.
                // A null title gives an empty deal name, and the message is still built.
                val title = lead.title?.let {
                    String.format(
                        context!!.resources.getString(R.string.share_message_with_last_plate_digit), it.substring(7, 8)
                    ) + it.substring(9)
                }.orEmpty()

                buildReplyMessage(title)
            } else {
                ""
            }
        } else {
            ""
        }
    }

    /**
     * A null or empty phone list shows a toast instead of opening WhatsApp.
     */
    private fun checkPhonesAndSendWhatsApp(business: Boolean) {
        if (leadUniqueUser.userPhones?.isNotEmpty() == true) {
            sendWhatsApp(business)
        } else {
            activity?.let { Toast.makeText(it, getString(R.string.user_does_not_have_phone), Toast.LENGTH_SHORT).show() }
        }

    }

    private fun sendWhatsApp(business: Boolean) {

        if (activity != null) {

            try {
                // Only the first phone is used.
                val phoneNumber = leadUniqueUser.userPhones!![0].toString()
                val replyMessage = buildDefaultReplyMessage()
                startActivity(IntentUtils.createWhatsAppIntent(phoneNumber, business, replyMessage))
                // The contact is recorded and the dialog dismissed only if startActivity returned
                // without throwing.
                registerContact()
                dismissAllowingStateLoss()
            } catch (throwable: Throwable) {
                // This inner try keeps a logging failure from stopping the toast below.
                try {
                    FirebaseCrashlytics.getInstance().log(
                        String.format(
                            "%s para o aparelho: %s",
                            getString(R.string.whatsapp_not_installed),
                            getDeviceInfo()
                        )
                    )
                    FirebaseCrashlytics.getInstance().log("WhatsApp instalado: ${IntentUtils.isAppInstalled(activity!!, "com.whatsapp")}")
                    FirebaseCrashlytics.getInstance().log(throwable.localizedMessage)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }


                if (activity != null) {
                    // The toast text depends on which variant was requested.
                    val message = if (business) getString(R.string.whatsapp_business_not_installed) else getString(R.string.whatsapp_not_installed)
                    Toast.makeText(activity!!, message, Toast.LENGTH_SHORT).show()
                }
            }

        } else {
            val message = getString(R.string.whatsapp_not_installed)
            if (activity != null) {
                Toast.makeText(
                    activity!!, getString(R.string.error_unknown, message), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * With SDK_INT 30, for example, the result ends in "Android API 30", after the manufacturer,
     * brand, model and device separated by slashes.
     */
    private fun getDeviceInfo() : String {
        return String.format("%s / %s / %s / %s / Android API %d", Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.DEVICE, Build.VERSION.SDK_INT)
    }

    private fun sendEmail(email: String) {
        // The subject is "Proposta " followed by the saved dealer name.
        val title = "Proposta ${sharedPreferences.getString("dealer_name", "")}"
        val text = buildDefaultReplyMessage()
        try {
            startActivity(IntentUtils.createMailtoIntent(email, title, text))
            registerContact()
            dismissAllowingStateLoss()
        } catch (activityNotFound: ActivityNotFoundException) {
            sendEmailWithChooser(email, title, text)
        } catch (throwable: Throwable) {
            Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${throwable.message}")
            if (activity != null) {
                Toast.makeText(
                    activity!!, getString(R.string.error_email_app_not_found), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * This is the second attempt. If it fails, the dialog stays open and a toast is shown.
     */
    private fun sendEmailWithChooser(email: String, title: String, text: String) {
        try {
            startActivity(
                IntentUtils.createEmailChooser(getString(R.string.choose_email_app), email, title, text)
            )
            registerContact()
            dismissAllowingStateLoss()
        } catch (throwable: Throwable) {
            Timber.e("Não foi encontrado nenhum aplicativo para enviar o e-mail: ${throwable.message}")
            if (activity != null) {
                Toast.makeText(
                    activity!!, getString(R.string.error_email_app_not_found), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun bindClickListeners() {

        view!!.findViewById<TextView>(ViewIds.mailto).setOnClickListener {
            // A user without an email makes this click do nothing.
            leadUniqueUser.userEmail?.let {
                sendEmail(it)
            }
        }

        view!!.findViewById<TextView>(ViewIds.whatsApp).setOnClickListener {
            checkPhonesAndSendWhatsApp(false)
        }
        view!!.findViewById<TextView>(ViewIds.whatsAppBusiness).setOnClickListener {
            checkPhonesAndSendWhatsApp(true)
        }
    }

    private fun registerContact() {
        // Verifica se já falamos com esse usuário
        if ((leadPresenter != null))
            // Records a call only when a tracker is set and the user is not already marked
            // contacted. It uses the first lead whose type is LEAD, and nothing happens if none
            // matches.
            if (!leadUniqueUser.registeredUserContacted) {
                leadUniqueUser.leads?.find { it.leadType == BaseLeadType.LEAD }?.let {
                    leadPresenter?.registerCall(it.leadId)

                }
            }

    }

    companion object {

        /**
         * By default the email option is shown and WhatsApp is not hidden. These keys must match
         * the ones read in onViewCreated.
         */
        fun createFragment(leadUniqueUser: LeadUniqueUser, showEmail: Boolean = true, onlyEmail: Boolean = false): ReplyToDialogFragment {
            val replyToDialogFragment = ReplyToDialogFragment()

            val bundle: Bundle = Bundle()
            bundle.putParcelable("lead", leadUniqueUser)
            bundle.putBoolean("show_email", showEmail)
            bundle.putBoolean("only_email", onlyEmail)

            replyToDialogFragment.arguments = bundle
            return replyToDialogFragment
        }
    }

}
