/*
 * Stores and reads Equipment rows in ObjectBox, and reshapes reads into one flat list where a
 * synthetic category header precedes the items of that category. Saving first asks
 * DealerLocalDataSource for the segment names, parses that String into a Segment for every item,
 * and only then writes the rows. Reads and clears are cold Flowables built with Flowable.create,
 * so each runs once per subscription on the subscribing thread and turns an exception into
 * onError.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.model.Segment
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import java.util.ArrayList

class EquipmentLocalDataSourceImpl(
    private val boxStore: BoxStore,
    private val dealerLocalDataSource: DealerLocalDataSource
) : EquipmentLocalDataSource {

    /**
     * Loads every stored row and emits the categorized list once; an empty box yields an empty
     * list.
     */
    override fun getAll(): Flowable<List<Equipment>> = Flowable.create({ e: FlowableEmitter<List<Equipment>> ->
        try {
            val equipments = boxStore.boxFor<Equipment>().all
            e.onNext(categorizeEquipments(equipments))
            e.onComplete()
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)

    override fun save(data: List<Equipment>): Flowable<List<Equipment>> {
        // Segment.valueOf throws unless the String exactly matches one enum constant name; the
        // throw happens inside map, so the stream errors and nothing is written.
        return dealerLocalDataSource.getSegmentNames().map { segment ->
            setSegmentOnEquipments(data, segment)
            // The caller's own list is passed on, with its items changed in place.
            data
        }.toFlowable().flatMap { equipments ->
            boxStore.boxFor<Equipment>().put(equipments)
            // An exception from the put is thrown inside flatMap, so RxJava delivers it to the
            // subscriber as onError.
            Flowable.just(equipments)
        }
    }

    override fun clear(): Flowable<Int> = Flowable.create({ e: FlowableEmitter<Int> ->
        try {
            boxStore.boxFor<Equipment>().removeAll()
            // Emits the constant 1 whatever number of rows was removed, including when the box was
            // already empty.
            e.onNext(1)
            e.onComplete()
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)

    // Each category header entry is followed by the equipments belonging to it
    private fun categorizeEquipments(allEquipments: List<Equipment>): List<Equipment> {
        val categorizedEquipments = ArrayList<Equipment>()
        val map = mutableMapOf<Equipment, MutableList<Equipment>>()

        for (equipment in allEquipments) {
            // This header is built only to group by category, so grouping works only when
            // Equipment equality treats two headers with the same equipmentCategory as equal.
            val categoryEquipment = Equipment(0, "", equipment.equipmentCategory)
            categoryEquipment.isCategory = true

            // Reuses the list already started for this category, or starts a new one the first
            // time the category appears.
            var equipments = map[categoryEquipment]
            if (equipments == null)
                equipments = ArrayList()

            equipments.add(equipment)
            map[categoryEquipment] = equipments
        }

        // mutableMapOf returns a LinkedHashMap, so categories come out in first-seen order: items
        // A (X), B (Y), C (X) give header X, A, C, header Y, B.
        for ((key, value) in map) {
            if (!categorizedEquipments.contains(key))
                categorizedEquipments.add(key)
            categorizedEquipments.addAll(value)
        }

        return categorizedEquipments
    }

    private fun setSegmentOnEquipments(equipments: Iterable<Equipment>, segment: String) {
        // Every item gets the same Segment, parsed from the one String.
        equipments.forEach { it.segment = Segment.valueOf(segment) }
    }
}
