/*
 * Builds the login form parameters and sends them to RestServices. refreshToken forwards a
 * caller-built map as is, and loginWithEmail simply reuses login.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single

class TokenImpl(private val restServices: RestServices) : TokenSource {

  override fun refreshToken(params: Map<String, String>) = restServices.refreshToken(params)

  override fun login(email: String, password: String): Single<Token> {
    // The email goes under the username key, and client id and secret are added to every login
    // request.
    val params: Map<String, String> =
        mapOf(
            "username" to email,
            "password" to password,
            "client_id" to "<CLIENT_ID>",
            "client_secret" to "<CLIENT_SECRET>",
        )
    return restServices.login(params)
  }

  override fun loginWithEmail(email: String, password: String) =
      login(email, password)
}
