/*
 * Fetches stored Equipment records for a list of ids from ObjectBox.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.model.Equipment_

import io.objectbox.BoxStore

class EquipmentDao(private val boxStore: BoxStore): BaseBoxDao<Equipment>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(Equipment::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * Ids with no stored record are simply absent from the result, so the result can be shorter
     * than the input list.
     */
    fun findByIds(equipmentsIds: List<Long>): List<Equipment> = box
        .query()
        .`in`(Equipment_.id, equipmentsIds.toLongArray())
        .build()
        .find()
}
