/*
 * Supplies an access token by reusing the stored one while it is valid, refreshing it while its
 * refresh token is valid, and otherwise logging in again with the first stored account's
 * credentials. Tokens obtained remotely are written to the local token source, and their access
 * token is copied into shared preferences under "token". If no account is stored or the silent
 * login fails, the login screen opens in a new, cleared task and the Single fails.
 */
package app.repository

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import app.gardatra.local.TokenDataSource
import app.data.remote.TokenSource
import app.errors.ApiFailure
import br.com.melrevia.android.apps.gardatra.accountmanager.CryptoHelper
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import io.reactivex.Single
import java.io.IOException
import java.net.UnknownHostException
import retrofit2.HttpException

class TokenRepositoryImpl(
    private val context: Context,
    private val tokenRemoteDataSource: TokenSource,
    private val tokenLocalDataSource: TokenDataSource,
    private val accountManager: AccountManager,
    private val sharedPreferences: SharedPreferences
) : TokenRepository {

    /**
     * On success the access token is written to preferences again, even when the cached token is
     * returned.
     */
    override fun getToken(params: Map<String, String>): Single<Token> = getLocalToken().flatMap {
        when {
            it.isValid -> Single.just(it)
            it.isRefreshTokenValid -> getTokenRemote(buildRefreshParams(it.refreshToken))
            else -> automaticLoginWithStoredAccount()
        }
    }.doOnSuccess {
        saveInPreferences(it.accessToken)
    }

    override fun login(email: String, password: String): Single<Token> =
            tokenRemoteDataSource.login(email, password).flatMap { saveToken(it) }

    private fun buildRefreshParams(refreshToken: String): Map<String, String> = mapOf(
            "refresh_token" to refreshToken,
            "client_id" to "YOUR_CLIENT_ID",
            "client_secret" to "YOUR_CLIENT_SECRET"
    )

    private fun getTokenRemote(params: Map<String, String>): Single<Token> = tokenRemoteDataSource.refreshToken(params)
            .onErrorResumeNext {
                // UnknownHostException is a subclass of IOException, so its branch must come first
                // or it would fall back to a login.
                when (it) {
                    is HttpException -> checkErrorCodes(it)
                    is UnknownHostException -> Single.error(ApiFailure.InternetUnreachable)
                    is IOException -> automaticLoginWithStoredAccount()
                    else -> Single.error(it)
                }
            }
            .doOnSuccess {
                // The save runs in its own subscription, so the Single emits without waiting for
                // it.
                saveToken(it).subscribe()
            }

    /**
     * A 400 or 401 means the refresh was rejected, so a full login is tried. Any other status is
     * rethrown and ends the Single with an error.
     */
    private fun checkErrorCodes(it: HttpException): Single<Token> = when (it.code()) {
        400, 401 -> {
            automaticLoginWithStoredAccount()
        }
        else -> throw it
    }

    private fun automaticLoginWithStoredAccount(): Single<Token> {
        // When no account exists, the login screen opens and an error is returned without any
        // network call.
        val account = accountManager.getAccountsByType("br.com.melrevia").firstOrNull() ?: run {
            context.startActivity(Intent(context, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK })
            return Single.error(IllegalStateException("No stored account"))
        }
        val password = CryptoHelper.decrypt(accountManager.getPassword(account))
        return automaticLogin(account.name, password)

    }

    /**
     * Any login failure opens the login screen and keeps the original error. A token is saved only
     * on success.
     */
    fun automaticLogin(email: String, password: String): Single<Token> = tokenRemoteDataSource.loginWithEmail(email, password)
            .onErrorResumeNext {
                val intent = Intent(context, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK }
                context.startActivity(intent)
                Single.error<Token>(it)
            }
            .flatMap {
                saveToken(it)
            }

    /**
     * The access token copied into preferences comes from the value the local source emits, under
     * the same key that saveInPreferences uses.
     */
    fun saveToken(it: Token): Single<Token> = tokenLocalDataSource.saveToken(it)
            .map {
                sharedPreferences.edit().putString("token", it.accessToken).apply()
                it
            }

    private fun getLocalToken(): Single<Token> = tokenLocalDataSource.getToken()
    private fun saveInPreferences(token: String) = sharedPreferences.edit().putString("token", token).apply()


}
