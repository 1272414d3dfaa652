/*
 * Coordinates transmission data between a remote source and a local store: reads and clears go to
 * the local side, while sync pulls from the remote side and writes the result locally.
 */
package app.repository

import app.gardatra.local.TransmissionDataSource
import app.data.remote.TransmissionSource
import br.com.melrevia.android.apps.gardatra.model.Transmission
import io.reactivex.Flowable

class TransmissionRepositoryImpl(private val remoteDataSource: TransmissionSource,
                                 private val localDataSource: TransmissionDataSource) : CombinedRepository {

    /**
     * With forceUpdate, the local store is cleared before saving; otherwise the fetched list is
     * saved without clearing first.
     */
    override fun sync(forceUpdate: Boolean) = remoteDataSource.sync().flatMap {
        if (forceUpdate) forceUpdateTransmissions(it) else save(it)
    }

    override fun getAll(): Flowable<List<Transmission>> = localDataSource.getAll()

    override fun clear(): Flowable<Int> = localDataSource.clear()

    override fun save(transmissions: List<Transmission>): Flowable<List<Transmission>> = localDataSource.save(transmissions)

    /**
     * Saving runs only after clear emits, once per emission; if clear errors, nothing is saved.
     */
    private fun forceUpdateTransmissions(transmissions: List<Transmission>) = clear()
            .flatMap {
                save(transmissions)
            }
}
