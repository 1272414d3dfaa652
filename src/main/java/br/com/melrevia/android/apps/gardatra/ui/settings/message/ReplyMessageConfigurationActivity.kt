/*
 * Lets the user turn a default reply message on or off, choose bold formatting and enter a user
 * name, with a live preview of the result, and stores these choices in SharedPreferences. onCreate
 * reads the stored values into four fields, copies them onto the switches and inputs, then
 * registers listeners. Each toggle updates a field and redraws the preview through updatePreview,
 * which picks one of three message builders. Each builder picks a bold or plain string resource
 * and renders its HTML as a Spanned. Save writes the widget states and closes the screen; the
 * dealer name is only read here, never written.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.message

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Spanned
import app.deal.ui.addOnTextChanged
import app.deal.ui.toHtmlSpanned
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_reply_message_configuration.*

class ReplyMessageConfigurationActivity : BaseActivity() {

    // Decides which string variant every builder picks; onBoldToggled keeps it in step with the
    // bold switch.
    private var useBoldInMessage: Boolean = false
    private var hasDefaultReply: Boolean = false
    private var userName: String = ""
    private var dealerName: String = ""

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun getLayoutId() = R.layout.activity_reply_message_configuration

    override fun initViews() {
        // sharedPreferences is lateinit, so reading it before this injection throws.
        appComponent.injectReplyMessageConfiguration(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        showHomeButton()
        setToolbarTitle(getString(R.string.default_message))
        useBoldInMessage = sharedPreferences.getBoolean("use_bold_in_message", false)
        hasDefaultReply = sharedPreferences.getBoolean("has_default_reply_message", false)
        // The "" default covers a missing key; the same key is written by onSaveClicked.
        userName = sharedPreferences.getString("has_user_name_reply_message", "")!!
        dealerName = sharedPreferences.getString("dealer_name", "")!!

        fmsl_user_name_input.isEnabled = hasDefaultReply
        fmc_preview.isEnabled = hasDefaultReply
        fmc_description.isEnabled = hasDefaultReply
        fmsl_enable_message.isChecked = hasDefaultReply
        fmc_description_2.isEnabled = hasDefaultReply
        fmsl_bold_message.isEnabled = hasDefaultReply

        // When the reply is disabled, the bold switch is left unchecked even if bold was stored as
        // true, while useBoldInMessage still holds the stored value.
        if (hasDefaultReply) {
            fmsl_bold_message.isChecked = useBoldInMessage
        }

        // A blank stored name leaves the input empty; otherwise also() sets the preview as a side
        // effect, which updatePreview below then replaces.
        fmsl_user_name_input.setText(
            userName.takeIf { userName.isNotBlank() }?.also {
                fmc_preview.text = buildMessageWithUserName(userName, dealerName)
            }.orEmpty()
        )

        updatePreview()

        // Redraws the preview on every edit without checking hasDefaultReply; the text is trimmed
        // first, so "  Ana " becomes "Ana".
        fmsl_user_name_input.addOnTextChanged { text ->
            userName = text.trim()
            if (userName.isNotBlank()) {
                fmc_preview.text = buildMessageWithUserName(userName, dealerName)
            } else {
                fmc_preview.text = buildMessageWithoutUserName(dealerName)
            }
        }
    }

    // Used only while the default reply is off; it takes no name or dealer values.
    private fun buildDefaultMessage(): Spanned {
        val messageString: Int = if (useBoldInMessage) {
            R.string.default_message_example
        } else {
            R.string.default_message_example_without_bold
        }
        return getString(messageString).toHtmlSpanned()
    }

    private fun buildMessageWithUserName(userName: String, dealerName: String): Spanned {
        val messageString: Int = if (useBoldInMessage) {
            R.string.default_message_with_user_name
        } else {
            R.string.default_message_with_user_name_without_bold
        }
        // userName and dealerName fill the resource's format arguments in that order.
        return getString(messageString, userName, dealerName).toHtmlSpanned()
    }

    private fun buildMessageWithoutUserName(dealerName: String): Spanned {
        val messageString: Int = if (useBoldInMessage) {
            R.string.default_message_without_user_name
        } else {
            R.string.default_message_without_user_name_without_bold
        }

        return getString(messageString, dealerName).toHtmlSpanned()
    }

    // Three cases: reply off gives the example text, reply on with a non-blank name gives the name
    // message, and reply on with a blank name gives the dealer-only message.
    private fun updatePreview() {
        if (hasDefaultReply) {
            if (userName.isNotBlank()) {
                fmc_preview.text = buildMessageWithUserName(userName, dealerName)
            } else {
                fmc_preview.text = buildMessageWithoutUserName(dealerName)
            }
        } else {
            fmc_preview.text = buildDefaultMessage()
        }
    }

    private fun setupListeners() {
        fmsl_enable_message.setOnCheckedChangeListener { _, isChecked -> onDefaultReplyToggled(isChecked) }
        fmsl_bold_message.setOnCheckedChangeListener { _, isChecked -> onBoldToggled(isChecked) }
        bt_save.setOnClickListener { onSaveClicked() }
    }

    // Enables or disables all dependent views together so they match the switch, just as
    // setupViews does at start.
    private fun onDefaultReplyToggled(enabled: Boolean) {
        hasDefaultReply = enabled
        fmsl_user_name_input.isEnabled = enabled
        fmc_preview.isEnabled = enabled
        fmc_description.isEnabled = enabled
        fmc_description_2.isEnabled = enabled
        fmsl_bold_message.isEnabled = enabled
        updatePreview()
    }

    private fun onBoldToggled(active: Boolean) {
        useBoldInMessage = active
        updatePreview()
    }

    // Reads the widgets rather than the fields; a non-blank name is saved untrimmed, so " Ana " is
    // stored as is, and blank input is stored as "".
    private fun onSaveClicked() {
        sharedPreferences.edit()
            .putBoolean("has_default_reply_message", fmsl_enable_message.isChecked)
            .putBoolean("use_bold_in_message", fmsl_bold_message.isChecked)
            .putString("has_user_name_reply_message", if (fmsl_user_name_input.text.toString().isNotBlank()) fmsl_user_name_input.text.toString() else "")
            .apply()
        finish()
    }

}
