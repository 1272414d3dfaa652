/*
 * Contract for token acquisition: login, email login and refresh, each yielding a single Token.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Token
import io.reactivex.Single

interface TokenSource {

  fun refreshToken(params: Map<String, String>): Single<Token>

  fun login(email: String, password: String): Single<Token>

  fun loginWithEmail(email: String, password: String): Single<Token>
}
