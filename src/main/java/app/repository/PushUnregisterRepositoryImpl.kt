package app.repository

import app.data.remote.PushDeviceSource
import g.b.y

class PushUnregisterRepositoryImpl(
    private val unregisterPushRemoteDataSource: PushDeviceSource
) : PushUnregisterRepository {

    override fun unregisterPush(registration: String): y<Boolean> {
        return unregisterPushRemoteDataSource.unregisterPushDevice(registration)
    }
}
