/*
 * Implements both fuel contracts, sending local calls to the store and routing remote sync results
 * into it.
 */
package app.repository

import app.gardatra.local.FuelLocalDataSource
import app.data.remote.FuelListSource
import br.com.melrevia.android.apps.gardatra.model.Fuel
import io.reactivex.Flowable

class FuelRepositoryImpl(private val fuelRemoteDataSource: FuelListSource,
                              private val fuelLocalDataSource: FuelLocalDataSource):FuelRepository{

    override fun clear(): Flowable<Int> {
        return fuelLocalDataSource.clear()
    }

    override fun save(data: List<Fuel>): Flowable<List<Fuel>> {
        return fuelLocalDataSource.save(data)
    }

    override fun sync(forceUpdate: Boolean): Flowable<List<Fuel>> {
        // A forced sync clears the local store and saves only after clear emits. An unforced sync
        // saves the remote list without clearing.
        return fuelRemoteDataSource.sync(forceUpdate).flatMap { if(forceUpdate) replaceAllFuels(it) else
            save(it)}
    }

    override fun getAll(): Flowable<List<Fuel>> {
        return fuelLocalDataSource.getAll()
    }

    private fun replaceAllFuels(fuels: List<Fuel>): Flowable<List<Fuel>>{
        return clear().flatMap { save(fuels) }
    }

}
