/*
 * Shows the app's settings screen as a preference fragment, covering the dealer, lead
 * notifications, logout, report sending and a report import. onCreate inflates R.xml.settings,
 * binds the preference fields and injects dependencies through PresenterComponent. It attaches
 * itself to SettingsPresenter, fills titles from SharedPreferences and AccountManager, then wires
 * the listeners, and that order matters because the injected fields are lateinit. Clicks either
 * open other screens or call the presenter. The SettingsView overrides take the results: showFiles
 * emails the files with request code SEND_EMAIL_CODE, and a matching onActivityResult calls
 * finishReport. onLogoutSuccess removes the accounts and goes to login. showDealers fills two
 * parallel lists kept for the fragment's lifetime.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import android.accounts.AccountManager
import android.accounts.AccountManagerFuture
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.CheckBoxPreference
import android.preference.Preference
import android.preference.PreferenceFragment
import br.com.melrevia.android.apps.gardatra.R

import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerLauncher
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashNavigator
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import br.com.melrevia.android.apps.gardatra.util.IntentUtils
import app.di.PresenterComponent
import org.jetbrains.anko.alert
import org.jetbrains.anko.doAsync
import java.io.File
import javax.inject.Inject

class SettingsFragment : PreferenceFragment(), SettingsView {

    private lateinit var dealerPreference: Preference
    private lateinit var leadNotification: CheckBoxPreference
    private lateinit var logoutPreference: Preference
    private lateinit var versionPreference: Preference
    private lateinit var defaultMessagePreference: Preference
    private lateinit var defaultDealDescription: Preference
    private lateinit var sendReportsPreference: Preference
    private lateinit var openTermsPreference: Preference

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var settingsPresenter: SettingsPresenter

    private lateinit var listener: SettingsListener
    /**
     * Filled only by showDealers, index-aligned with sellerFinancingResults because both are
     * appended from the same dealer list in the same order.
     */
    private val callTrackingStates = mutableListOf<Boolean>()
    private val sellerFinancingResults = mutableListOf<String>()

    /**
     * When isExternal is true, this passes the logs-dir data.mdb path and the ObjectBox database
     * path to FileUtils.copyFile, then rewrites SharedPreferences from the preferences file in
     * that directory. When isExternal is false it does nothing.
     */
    private fun importReports(context: Context, isExternal: Boolean) {
        if (isExternal) {
            // Read before the preferences are rewritten, so the "${currentDealerId}_sync" branch
            // matches the id from before the import. For example, with id 42 only "42_sync" is
            // restored, and a missing id gives "-1_sync".
            val currentDealerId = sharedPreferences.getLong("dealer_id", -1)
            try {
                val logsDir = FileUtils.getLogsDirPath(context)
                val objectBoxDbPath = FileUtils.getObjectBoxDbPath(context)
                if (objectBoxDbPath != null) {
                    val importDbPath = "$logsDir/data.mdb"
                    // This step runs before the preferences file is read, so an empty preferences
                    // file still leaves the copy in place but shows no success alert.
                    FileUtils.copyFile(importDbPath, objectBoxDbPath)
                    val preferencesFile = FileUtils.readPreferencesFile(logsDir)
                    if (preferencesFile.isNotEmpty()) {
                        // Runs once, before any imported key is written back.
                        DateUtils.clearPreferences(sharedPreferences)
                        // Each known key gets its own typed put and apply. Numbers that fail to
                        // parse become 0, so "dealer_id"="abc" stores 0L. toBoolean is true only
                        // for "true" in any case. Keys not listed, and not matched below, are
                        // skipped.
                        preferencesFile.keys.forEach { key ->
                            preferencesFile[key]?.let { value ->
                                when (key) {
                                    "dealer_id" -> sharedPreferences.edit().putLong(key, value.toLongOrNull() ?: 0).apply()
                                    "dealer_call_tracking_enable" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "dealer_name" -> sharedPreferences.edit().putString(key, value).apply()
                                    "finished_initial_sync" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "page_to_show" -> sharedPreferences.edit().putInt(key, value.toIntOrNull() ?: 0).apply()
                                    "show_lead_notification" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "sync_leads" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "token" -> sharedPreferences.edit().putString(key, value).apply()
                                    "${currentDealerId}_sync" -> sharedPreferences.edit().putBoolean("${currentDealerId}_sync", value.toBoolean()).apply()
                                    "lead_notification" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "dealer_preference" -> sharedPreferences.edit().putString(key, value).apply()
                                    "dealer_seller_financing_result" -> sharedPreferences.edit().putInt(key, value.toIntOrNull() ?: 0).apply()
                                    "use_bold_in_message" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "has_user_name_reply_message" -> sharedPreferences.edit().putString(key, value).apply()
                                    "log_sequence_number" -> sharedPreferences.edit().putString(key, value).apply()
                                    "sync_force_update" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "send_to_login_after_refresh" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "has_default_reply_message" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "is_default_deal_description_configured" -> sharedPreferences.edit().putBoolean(key, value.toBoolean()).apply()
                                    "default_deal_description_text" -> sharedPreferences.edit().putString(key, value).apply()
                                    "email" -> sharedPreferences.edit().putString(key, value).apply()
                                    else -> when {
                                        // Keys are matched by substring rather than equality, so
                                        // any key containing either path fragment is stored as a
                                        // Long.
                                        key.contains("/rest/dealerservice/dealer") -> sharedPreferences.edit().putLong(key, value.toLongOrNull() ?: 0).apply()
                                        key.contains("/api/integrador/gateway/1.0/mobileDeals/dealer") -> sharedPreferences.edit().putLong(key, value.toLongOrNull() ?: 0).apply()
                                    }
                                }
                            }
                        }
                        showAlert(getString(R.string.importing), getString(R.string.importing_done_with_success))
                    }
                }
            } catch (t: Throwable) {
                // Any Throwable is caught here, including failures from the copy. If t.message is
                // null, the template renders the text "null" after the error string.
                t.printStackTrace()
                showAlert(getString(R.string.error), """${getString(R.string.error_during_importing_process)} ${t.message}""")
            }
        }
    }

    /**
     * Returns the account names of ACCOUNT_TYPE in the order getAccountsByType gives them. For
     * each account it clears the password, invalidates the token in the background and starts
     * removal. An empty result means no account was found.
     */
    private fun removeAccounts(): List<String> {
        val accountNames = mutableListOf<String>()
        accountManager.getAccountsByType(ACCOUNT_TYPE).forEach {
            accountNames.add(it.name)
            accountManager.clearPassword(it)
            doAsync {
                // blockingGetAuthToken waits for a result, so it runs inside doAsync instead of on
                // the calling thread. notifyAuthFailure is true.
                val token = accountManager.blockingGetAuthToken(it, ACCOUNT_TYPE, true)
                accountManager.invalidateAuthToken(ACCOUNT_TYPE, token)
            }
            // The removeAccount overload taking an Activity exists from API 22. Older devices use
            // the callback-and-handler overload. Handler() delivers the callback on the current
            // thread's looper.
            if (Build.VERSION.SDK_INT >= 22)
                accountManager.removeAccount(it, activity, ::onAccountRemoved, Handler())
            else
                accountManager.removeAccount(it, ::onAccountRemovedLegacy, Handler())
        }

        return accountNames
    }

    private fun onAccountRemoved(future: AccountManagerFuture<*>) {

    }

    private fun onAccountRemovedLegacy(future: AccountManagerFuture<*>) {

    }

    private fun sendEmail(context: Context, dealId: Long, email: String, attachments: List<File>) {
        var senderInfo: String? = null
        try {
            // Index 0 throws when no account exists. The catch then leaves senderInfo null for
            // createEmailWithAttachments.
            val account = accountManager.getAccountsByType(ACCOUNT_TYPE)[0]
            senderInfo = account.name
        } catch (e: Exception) {

        }
        val emailIntent = IntentUtils.createEmailWithAttachments(
                context, dealId, arrayOf(email), attachments, senderInfo
        )

        // The chooser is started with SEND_EMAIL_CODE (119), which is the request code
        // onActivityResult checks to call onEmailSent.
        activity.startActivityForResult(Intent.createChooser(emailIntent, activity.getString(R.string.choose_email_app)),
            SEND_EMAIL_CODE
        )
    }

    @SuppressLint("CheckResult")
    private fun sendReport(activity: Activity) {
        // Defaults to 0 when no dealer is stored. The same id prefixes the key built by
        // getAppVersionKey.
        val dealerId = sharedPreferences.getLong("dealer_id", 0)
        val versionKey = getAppVersionKey(activity)
        // Sends the dealer id, the version key and a snapshot of every SharedPreferences entry.
        settingsPresenter.saveSettings(dealerId, versionKey, sharedPreferences.all)
    }

    override fun onDataCleared() {
    }

    override fun showFiles(files: List<File>) {
        // The dealer id, default 0, is passed as the dealId argument of the email intent.
        val dealId = sharedPreferences.getLong("dealer_id", 0)
        sendEmail(activity, dealId, "mobile@reports.example", files)
    }

    override fun showLoading(show: Boolean) {

    }

    fun setListener(listener: SettingsListener) {
        this.listener = listener
    }

    override fun showError(error: Throwable) {
        // Falls back to toString() when the throwable has no localized message.
        showAlert(getString(R.string.error), error.localizedMessage ?: error.toString())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matched whatever resultCode is, so finishReport also runs when the user backs out of the
        // chooser.
        if (requestCode == SEND_EMAIL_CODE) {
            onEmailSent()
        } else if (requestCode == 1234 && data != null && data.hasExtra("dealer_name")) {
            val dealerName = data.getStringExtra("dealer_name")
            dealerPreference.title = "$dealerName selecionada"
            listener.onSettingsChanged()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before findPreference, which only finds keys that are already inflated.
        addPreferencesFromResource(R.xml.settings)

        dealerPreference = findPreference("dealer_preference")
        // The cast throws if the "lead_notification" entry is missing or is not a
        // CheckBoxPreference.
        leadNotification = findPreference("lead_notification") as CheckBoxPreference
        logoutPreference = findPreference("logout")
        versionPreference = findPreference("version")
        defaultMessagePreference = findPreference("default_message")
        defaultDealDescription = findPreference("default_deal_description")
        sendReportsPreference = findPreference("send_reports")
        openTermsPreference = findPreference("open_terms")

        // Injection comes before updateViews and setupListeners because both read the lateinit
        // injected fields.
        injectDependencies()
        updateViews()
        setupListeners()

        settingsPresenter.getDealers()
    }

    private fun injectDependencies() {
        // Assumes the application object is MelreViaRevendasApplication. Any other class throws
        // ClassCastException.
        val applicationComponent = (activity.application as MelreViaRevendasApplication).applicationComponent
        val presenterComponent = PresenterComponent.builder()
            .applicationComponent(applicationComponent)
            .build()
        presenterComponent.injectSettingsFragment(this)

        // Attach view to presenter
        settingsPresenter.attachView(this)
    }

    private fun setupListeners() {
        // Set click listeners
        dealerPreference.setOnPreferenceClickListener { openDealerSelection(it) }
        // Returning true lets the checkbox accept the new value. onLeadNotificationChanged also
        // mirrors it under "show_lead_notification", which updateViews reads.
        leadNotification.setOnPreferenceChangeListener { _, newValue -> onLeadNotificationChanged(newValue) }
        logoutPreference.setOnPreferenceClickListener { onLogoutClicked(it) }
        openTermsPreference.setOnPreferenceClickListener { openTerms(it) }
        sendReportsPreference.setOnPreferenceClickListener { sendReports(it) }
        defaultMessagePreference.setOnPreferenceClickListener { openDefaultMessage(it) }
        defaultDealDescription.setOnPreferenceClickListener { openDefaultDealDescription(it) }
        // Optional entry: the safe call skips wiring when the XML has no "import_reports" key.
        val importReportsPreference = findPreference("import_reports")
        importReportsPreference?.setOnPreferenceClickListener { onImportReportsClicked(it) }
    }

    private fun onImportReportsClicked(preference: Preference): Boolean {
        val enablePreferences = false
        importReports(activity, enablePreferences)
        return true
    }

    private fun openDefaultDealDescription(preference: Preference): Boolean {
        // This is the only click handler that checks for a detached fragment before navigating.
        if (activity != null) {
            SettingsNavigator.startDealDescriptionConfiguration(activity)
        }
        return true
    }

    private fun openDefaultMessage(preference: Preference): Boolean {
        SettingsNavigator.startReplyMessageConfiguration(activity)
        return true
    }

    private fun sendReports(preference: Preference): Boolean {
        sendReport(activity)
        return true
    }

    private fun openTerms(preference: Preference): Boolean {
        SettingsNavigator.startTerms(activity)
        return true
    }

    private fun onLogoutClicked(preference: Preference): Boolean {
        // The presenter's logout runs only on the positive button. Cancel only closes the dialog.
        DialogUtils.showDefaultConfirmDialog(
                activity,
                getString(R.string.warning),
                getString(R.string.logout_message),
                getString(R.string.logout),
                getString(android.R.string.cancel),
                object : DialogUtils.DialogListener {
                    override fun onPositive() {
                        settingsPresenter.logout()
                    }

                    override fun onNegative() {

                    }
                })

        return true
    }

    /**
     * newValue comes in as Any. It is stringified and parsed, so only a "true" string, ignoring
     * case, stores true.
     */
    private fun onLeadNotificationChanged(newValue: Any): Boolean {
        sharedPreferences.edit().putBoolean(
                "show_lead_notification",
                newValue.toString().toBoolean()
        ).apply()
        return true
    }

    private fun openDealerSelection(preference: Preference): Boolean {
        ChangeDealerLauncher.launch(activity)
        return true
    }

    private fun updateViews() {
        // Defaults to an empty name, which makes the title " selecionada" with a leading space.
        val dealerName = sharedPreferences.getString(
                "dealer_name",
                ""
        )
        // Defaults to true, so a fresh install shows the checkbox ticked.
        val leadNotificationEnabled = sharedPreferences.getBoolean(
                "show_lead_notification",
                true
        )

        dealerPreference.title = "$dealerName selecionada"
        leadNotification.isChecked = leadNotificationEnabled

        val senderAccounts = accountManager.getAccountsByType(ACCOUNT_TYPE)
        // With no account the logout summary keeps whatever the XML defines. Otherwise it shows
        // the first account's name.
        if (senderAccounts.isNotEmpty()) {
            logoutPreference.summary = senderAccounts[0].name
        }
        versionPreference.title = "Versão 2.11.8"
    }

    private fun showAlert(title: String, message: String) {
        // Uses Anko's alert builder, and its single OK button only dismisses the dialog.
        activity.alert(message, title) {
            positiveButton(getString(R.string.ok)) { dialog -> dialog.dismiss() }
        }.show()
    }

    /**
     * Builds the same version key sendReport used, so finishReport receives the matching key.
     */
    private fun onEmailSent() {
        val versionKey = getAppVersionKey(activity)
        settingsPresenter.finishReport(versionKey)
    }

    /**
     * Builds "dealerId_versionName": dealer 42 on version "2.11.8" gives "42_2.11.8". If the
     * package lookup throws NameNotFoundException, it gives "42_undefined".
     */
    private fun getAppVersionKey(context: Context): String {
        val dealerId = sharedPreferences.getLong("dealer_id", 0)
        var versionName = "undefined"
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return "${dealerId}_$versionName"
    }

    override fun onDestroy() {
        // Detaches before super.onDestroy() so the presenter stops holding this view once the
        // fragment is destroyed.
        settingsPresenter.detachView()
        super.onDestroy()
    }

    override fun showDealers(dealers: List<Dealer>) {
        // The lists are appended, never cleared, so each call adds another block of entries after
        // the earlier ones.
        callTrackingStates.addAll(dealers.map { it.callTrackingEnabled })
        // A null financing result is stored as "-1" so both lists stay the same length.
        sellerFinancingResults.addAll(dealers.map { it.sellerFinancingResult ?: "-1" })
    }

    override fun onLogoutSuccess() {
        // The accounts are removed first. The first removed name is then saved under "email"
        // before login opens, and nothing is saved when no account existed.
        val accountNames = removeAccounts()
        if (accountNames.isNotEmpty()) {
            sharedPreferences
                .edit()
                .putString(
                    "email",
                    accountNames[0]
                )
                .apply()
        }

        SplashNavigator.goToLogin(activity, true)
    }

    companion object Factory {
        /**
         * The account type used for every AccountManager lookup, password clear, token call and
         * removal here.
         */
        private const val ACCOUNT_TYPE = "br.com.melrevia"
        private const val SEND_EMAIL_CODE = 119

        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Implemented by the host. onSettingsChanged is called only after a dealer-selection result
     * carrying "dealer_name".
     */
    interface SettingsListener {
        fun onSettingsChanged()
    }
}
