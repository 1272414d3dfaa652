/*
 * Declares token retrieval, with parameters defaulting to an empty map, and email and password
 * login.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.Token
import io.reactivex.Single

interface TokenRepository {
    fun getToken(params: Map<String, String> = emptyMap()): Single<Token>
    fun login(email: String, password: String): Single<Token>
}
