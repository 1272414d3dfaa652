/*
 * Reads and deletes stored DealEquipment rows keyed by the string deal id, using an ObjectBox box
 * opened on first access.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.DealEquipment
import br.com.melrevia.android.apps.gardatra.model.DealEquipment_

import io.objectbox.BoxStore

class DealEquipmentDao(private val boxStore: BoxStore): BaseBoxDao<DealEquipment>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(DealEquipment::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    fun findByDealId(dealId: String): List<DealEquipment> {
        return box.query().equal(DealEquipment_.dealId, dealId).build().find()
    }

    /**
     * Fetches every row whose deal id is in the list and removes the whole result in one call.
     */
    fun removeByDealIds(dealsIds: List<String>): Unit = box
        .query()
        .`in`(DealEquipment_.dealId, dealsIds.toTypedArray())
        .build()
        .find()
        .let(box::remove)
}
