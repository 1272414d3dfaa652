/*
 * Runs the login screen. It pre-fills a saved email, checks the typed email and password, and
 * passes valid credentials to the presenter. It then reacts to the presenter's callbacks for
 * loading, errors and closing. initViews injects the presenter and attaches this view to it, and
 * onDestroy detaches it, so the view is paired with the presenter only between those two calls.
 */
package br.com.melrevia.android.apps.gardatra.ui.login

import android.app.ProgressDialog
import android.os.Bundle
import app.di.PresenterComponent
import app.deal.ui.setupClearButton
import app.deal.ui.setClearIcon
import app.errors.ApiFailure as NetworkingIssue
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.main.MainNavigator
import br.com.melrevia.android.apps.gardatra.ui.widget.SnackbarUtils
import br.com.melrevia.android.apps.gardatra.util.StringValidator
import br.com.melrevia.android.apps.gardatra.util.TextMasks
import br.com.melrevia.android.apps.gardatra.ui.widget.Snackbar
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.indeterminateProgressDialog
import javax.inject.Inject

class LoginActivity : BaseActivity(), LoginView {
    @Inject
    lateinit var loginPresenter: LoginPresenter

    /**
     * Stays null until the first showLoading(true), so a hide request before any show does
     * nothing.
     */
    private var progressDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupEmailField()
        setupListeners()
        // Runs after setup, so a saved email reaches an emailEdit that already has its mask and
        // clear icon.
        loginPresenter.loadSavedEmail()
    }

    override fun getLayoutId() = R.layout.activity_login

    override fun initViews() {
        val application = application as MelreViaRevendasApplication

        // Builds the component from the application's shared component and fills the @Inject
        // field, which must happen before onCreate's body uses loginPresenter.
        PresenterComponent.builder()
            .applicationComponent(application.applicationComponent)
            .build()
            .injectLoginActivity(this)

        loginPresenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the pairing made in initViews.
        loginPresenter.detachView()
    }

    override fun setEmail(email: String) {
        // An empty saved email leaves the field as the user sees it.
        if (email.isNotEmpty())
            emailEdit.setText(email)
    }

    override fun showError(throwable: Throwable) {
        // Known network failures get their own messages, and Unauthorized shows the login error.
        // Any other throwable falls back to the generic text with its message inserted.
        val message = when (throwable) {
            is NetworkingIssue.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is NetworkingIssue.OperationTimeout -> getString(R.string.error_operation_timeout)
            is NetworkingIssue.ConnectionSpike -> getString(R.string.error_connection_spike)
            is NetworkingIssue.Unauthorized -> getString(R.string.error_login)
            else -> getString(R.string.error_unknown, throwable.message)
        }

        // The snackbar stays until dismissed, so the error is not missed.
        SnackbarUtils.showActionText(rootLayout, getString(R.string.error_with_message, message),
                Snackbar.LENGTH_INDEFINITE, R.string.ok)
    }

    override fun showLoading(visibility: Boolean) {
        if (visibility)
            // The dialog is kept so that a later showLoading(false) can dismiss it.
            progressDialog = indeterminateProgressDialog(
                getString(R.string.doing_log_in_please_wait), null
            )
        else
            progressDialog?.dismiss()
    }

    override fun close() {
        // Opens the sync screen, and finish removes login from the back stack.
        SyncNavigator.openSync(this)
        finish()
    }

    private fun setupEmailField() {
        TextMasks.clearErrorOnTextChange(emailEdit, emailTextInput)
        emailEdit.setClearIcon()
        passwordEdit.setClearIcon()
    }

    private fun setupListeners() {
        btnEnter.setOnClickListener {
            if (validateInput())
                loginPresenter.login(
                    emailEdit.text.toString(),
                    passwordEdit.text.toString()
                )
        }

        textViewForgotPassword.setOnClickListener {
            MainNavigator.openResetPassword(this@LoginActivity)
        }

        textViewTryButton.setOnClickListener {
            MainNavigator.openJoinPlan(this@LoginActivity)
        }

        emailEdit.setupClearButton(null, null)
        passwordEdit.setupClearButton(null, null)
    }

    /**
     * Both checks always run, so both field errors can show at once.
     */
    private fun validateInput(): Boolean {
        var isValid = true

        if (!StringValidator.matchesPattern(emailEdit.text.toString(),
                "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$")) {
            emailTextInput.error = getString(R.string.invalid_email)
            isValid = false
        }

        if (passwordEdit.text.toString().isBlank()) {
            layoutLoginPassword.error = getString(R.string.required_password)
            isValid = false
        }

        return isValid
    }

}
