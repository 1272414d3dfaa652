/*
 * Drives the login screen by loading a saved email into the view, exchanging credentials for a
 * token and then storing the account. Login runs on the io scheduler, delivers results on the UI
 * scheduler and toggles the loading indicator. Errors go through FlowableErrorsHandler before the
 * view shows them. The subscription is added to the presenter's disposables.
 */
package br.com.melrevia.android.apps.gardatra.ui.login

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.data.LocalPushRegistrationService
import app.repository.TokenRepository
import app.network.errors.FlowableErrorsHandler
import app.deal.base.BasePresenter
import br.com.melrevia.android.apps.gardatra.accountmanager.CryptoHelper
import br.com.melrevia.android.apps.gardatra.model.MobilePushRegistration
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.util.DeviceInfo
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginPresenterImpl(
    private val context: Context,
    private val tokenRepository: TokenRepository,
    private val registrationRepository: LocalPushRegistrationService,
    private val accountManager: AccountManager,
    private val sharedPreferences: SharedPreferences,
    private val ioScheduler: Scheduler = Schedulers.io(),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread()) :
        BasePresenter<LoginView>(), LoginPresenter {

    override fun loadSavedEmail() {
        // Falls back to an empty string when no email has been stored.
        view.setEmail(sharedPreferences.getString("email", "")!!)
    }

    /**
     * Single.defer waits until login succeeds before reading the Firebase token, and
     * onErrorReturnItem turns any registration error into false so it never fails the login. Login
     * errors stop the loading indicator and reach view::showError, and completion calls
     * view::close.
     */
    override fun login(email: String, password: String) {
        // Push registration runs after a successful login; only the token is kept.
        val disposable: Disposable = tokenRepository.login(email, password)
            .flatMap { token: Token ->
                Single.defer { registerPush(email) }
                        .onErrorReturnItem(false)
                        .map { token }
            }
                .toFlowable()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnSubscribe { view.showLoading(true) }
                .doOnComplete { view.showLoading(false) }
                .doOnError { view.showLoading(false) }
                .compose(FlowableErrorsHandler())
            .subscribe({ token -> saveAccount(email, password, token as Token) },
                       view::showError,
                       view::close)

        disposables.add(disposable)
    }

    private fun saveAccount(user: String, password: String, token: Token) {
        // The email is the account name under this account type.
        val account = Account(user, "br.com.melrevia")

        val encryptedPassword = CryptoHelper.encrypt(password)
        // addAccountExplicitly returns false without changes if the account already exists, so
        // setPassword below still updates the stored password on a repeat login.
        accountManager.addAccountExplicitly(account, encryptedPassword, null)
        accountManager.setPassword(account, encryptedPassword)
        // The access token is cached under the "authtoken" type for this account.
        accountManager.setAuthToken(account, "authtoken", token.accessToken)
    }

    private fun registerPush(user: String): Single<Boolean> {
        // Pairs the current Firebase instance token with the device id and the login email.
        val registration = MobilePushRegistration(
                registration = FirebaseInstanceId.getInstance().token,
                device = DeviceInfo.buildDeviceId(context),
                email = user)

        return registrationRepository.registerPushToken(registration)
    }
}
