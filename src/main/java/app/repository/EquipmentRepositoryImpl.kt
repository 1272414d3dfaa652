/*
 * Keeps a local equipment store in step with the remote source and marks which local items belong
 * to a given trim. Sync writes remote results locally, clearing the store first when forced. The
 * per-trim query pairs the full local list with the remote id list for that trim and flags the
 * matches.
 */
package app.repository

import app.gardatra.local.EquipmentLocalDataSource
import app.data.remote.EquipmentSource
import br.com.melrevia.android.apps.gardatra.model.Equipment
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class EquipmentRepositoryImpl(private val remoteDataSource: EquipmentSource,
                                   private val localDataSource: EquipmentLocalDataSource) : EquipmentRepository {

    override fun syncEquipments(forceUpdate: Boolean): Flowable<List<Equipment>> {
        return remoteDataSource.sync(forceUpdate).flatMap {
            if (forceUpdate) replaceAllEquipments(it) else saveEquipments(it)
        }
    }

    override fun getAllEquipments(): Flowable<List<Equipment>> {
        return localDataSource.getAll()
    }

    override fun getEquipmentsByTrim(trimId: Long, trimYear: Int): Flowable<List<Equipment>> {
        val equipmentListObservable = localDataSource.getAll()
        val equipmentListIdsObservable = remoteDataSource.getEquipmentsByTrimId(trimId, trimYear)

        // zip pairs the n-th local list with the n-th id list, both subscribed on the io
        // scheduler, and stops when the shorter stream ends.
        return Flowable.zip(equipmentListObservable.subscribeOn(Schedulers.io()),
                equipmentListIdsObservable.subscribeOn(Schedulers.io()),
                BiFunction { localEquipments: List<Equipment>, equipmentsIds: List<Int> ->
                   buildEquipmentsWithSelection(localEquipments, equipmentsIds)
                })
    }

    private fun buildEquipmentsWithSelection(t1: List<Equipment>, t2: List<Int>): List<Equipment> {
        return t1.map { equipment ->
            equipment.isSelected = t2.contains(equipment.id.toInt())
            equipment
        }
    }

    fun saveEquipments(data: List<Equipment>): Flowable<List<Equipment>> {
        return localDataSource.save(data)
    }

    fun deleteAllEquipments(): Flowable<Int> {
        return localDataSource.clear()
    }

    private fun replaceAllEquipments(equipments: List<Equipment>): Flowable<List<Equipment>> {
        // saveEquipments starts only after clear emits its count, so the deletion finishes before
        // the new list is written.
        return deleteAllEquipments().flatMap { saveEquipments(equipments) }
    }

}
