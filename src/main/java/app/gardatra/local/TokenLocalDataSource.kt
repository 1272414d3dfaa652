/*
 * Keeps the stored Token in ObjectBox: each saveToken replaces whatever is stored with one token,
 * getToken reads the first, and clearToken removes all.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Token

import io.objectbox.Box
import io.objectbox.BoxStore

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

class TokenLocalDataSource(private val boxStore: BoxStore) :
    TokenDataSource {

    override fun clearToken(): Flowable<Int> {
        return Flowable.create<Int>({ emitter ->
            try {
                boxStore.boxFor(Token::class.java).removeAll()
                emitter.onNext(1)
                emitter.onComplete()
            } catch (erro: Exception) {
                emitter.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)
    }

    override fun getToken(params: Map<String, String?>): Single<Token> {
        return Single.create<Token>({ emitter ->
            try {
                // With an empty box findFirst gives null and the !! throws, which the catch turns
                // into onError.
                val token = boxStore.boxFor(Token::class.java).query().build().findFirst()!!
                emitter.onSuccess(token)
            } catch (erro: Exception) {
                emitter.onError(erro)
            }
        })
    }

    override fun saveToken(token: Token): Single<Token> {
        // These two calls run when saveToken is called, before any subscription, so the token is
        // changed even if the Single is never subscribed.
        token.setExpiresDate()
        token.setRefreshExpiresDate()

        return Single.create<Token>({ emitter ->
            try {
                val box: Box<Token> = boxStore.boxFor(Token::class.java)


                // removeAll and put share one transaction, so a failed put leaves the old token in
                // place.
                boxStore.runInTx {
                    box.removeAll()
                    box.put(token)
                    emitter.onSuccess(token)
                }
            } catch (erro: Exception) {
                emitter.onError(erro)
            }
        })
    }


}
