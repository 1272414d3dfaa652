/*
 * Reads and deletes stored DealPicture rows keyed by the string deal id, through an ObjectBox box
 * opened on first access.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.DealPicture
import br.com.melrevia.android.apps.gardatra.model.DealPicture_

import io.objectbox.BoxStore

class DealPictureDao(private val boxStore: BoxStore): BaseBoxDao<DealPicture>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(DealPicture::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * Returns all pictures stored for the deal, or an empty list when there are none.
     */
    fun findByDealId(dealId: String): List<DealPicture> = box
        .query().equal(DealPicture_.dealId, dealId).build().find()

    fun removeByDealIds(dealsIds: List<String>): Unit = box
        .query()
        .`in`(DealPicture_.dealId, dealsIds.toTypedArray())
        .build()
        .find()
        .let(box::remove)
}
