/*
 * Lets the user switch a default deal description on or off and edit its text, storing both in the
 * injected SharedPreferences under two keys. Setup first reads the stored flag into
 * dealDescriptionEnabled, then loads the text and enables the field from that flag. The switch
 * listener keeps the flag and the field's enabled state in step. Saving writes both values and
 * closes the screen.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CompoundButton
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.main.activity_deal_description_configuration.*
import javax.inject.Inject

class DealDescriptionConfigurationActivity : BaseActivity() {

    @Inject
    lateinit var preferences: SharedPreferences

    private var dealDescriptionEnabled = false

    override fun initViews() {
        appComponent.injectDealDescriptionConfiguration(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        with(this) {
            showHomeButton()
            setupSwitch()
            // This must follow setupSwitch, because the field's enabled state comes from
            // dealDescriptionEnabled, which is only read from preferences there. In the other
            // order the field would always start disabled.
            loadDealDescriptionText()
            setupSaveButton()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_deal_description_configuration

    private fun setupSaveButton() = btnSave.setOnClickListener { saveDealDescription() }

    private fun saveDealDescription() {
        // The text is trimmed before storing, so "  promo " is saved as "promo". apply writes
        // asynchronously, so finish does not wait for the write to reach disk.
        preferences.edit()
                .putBoolean("is_default_deal_description_configured", dealDescriptionEnabled)
                .putString("default_deal_description_text", defaultDealDescriptionEdit.text.trim().toString())
                .apply()
        finish()
    }

    private fun loadDealDescriptionText() {
        val dealDescription = preferences.getString("default_deal_description_text", "") ?: ""
        defaultDealDescriptionEdit.setText(dealDescription)
        defaultDealDescriptionEdit.isEnabled = dealDescriptionEnabled
        // Places the cursor after the last character of the loaded text.
        defaultDealDescriptionEdit.setSelection(defaultDealDescriptionEdit.text.length)
    }

    private fun setupSwitch() {
        dealDescriptionEnabled = preferences.getBoolean("is_default_deal_description_configured", false)
        swPrintDefaultDesc.isChecked = dealDescriptionEnabled
        swPrintDefaultDesc.setOnCheckedChangeListener(this::onSwitchToggled)
    }

    private fun onSwitchToggled(button: CompoundButton, isChecked: Boolean) {
        dealDescriptionEnabled = isChecked
        defaultDealDescriptionEdit.isEnabled = isChecked
    }
}
