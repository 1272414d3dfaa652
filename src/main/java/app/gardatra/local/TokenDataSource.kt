/*
 * Contract for reading, saving and clearing a Token; the params of getToken default to an empty
 * map.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Token

import io.reactivex.Flowable
import io.reactivex.Single

interface TokenDataSource {
    fun getToken(params: Map<String, String?> = emptyMap()): Single<Token>
    fun saveToken(token: Token): Single<Token>
    fun clearToken(): Flowable<Int>
}
