/*
 * Contract for removing a push registration, which answers with a single boolean result.
 */
package app.repository

import io.reactivex.Single
interface PushUnregisterRepository {
    fun unregisterPush(registration: String): Single<Boolean>
}
