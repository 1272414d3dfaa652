/*
 * Passes the registration string unchanged to the remote push device source and returns its
 * boolean Single directly.
 */
package app.repository

import app.data.remote.PushDeviceSource
import io.reactivex.Single
class PushUnregisterRepositoryImpl(
    private val unregisterPushRemoteDataSource: PushDeviceSource
) : PushUnregisterRepository {

    override fun unregisterPush(registration: String): Single<Boolean> {
        return unregisterPushRemoteDataSource.unregisterPushDevice(registration)
    }
}
