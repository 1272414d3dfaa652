/*
 * Hands all three calls straight to the PrimarySyncDataType source: syncData returns its Play
 * Services Task, getConfiguration reads synchronously, and clearSyncData returns nothing.
 */
package app.repository

import app.data.PrimarySyncDataType
import app.data.SecondarySyncDataType
import br.com.melrevia.android.apps.gardatra.model.Configuration
import com.google.android.gms.tasks.Task

class ConfigurationRepositoryImpl(private val remoteDataSource: PrimarySyncDataType) : SecondarySyncDataType {

    override fun syncData(): Task<Void> {
        return remoteDataSource.syncData()
    }

    override fun getConfiguration(): Configuration {
        return remoteDataSource.getConfiguration()
    }

    override fun clearSyncData() {
        remoteDataSource.clearSyncData()
    }

}
