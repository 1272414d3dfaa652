/*
 * Reads and removes PriceStats records tied to a deal id. It offers a single-result lookup, an
 * all-results lookup and bulk deletion.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.model.PriceStats_

import io.objectbox.BoxStore

class PriceStatsDao(private val boxStore: BoxStore): BaseBoxDao<PriceStats>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(PriceStats::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * findUnique throws if the deal has several stats records, while findAllByDealId returns all
     * of them.
     */
    fun findByDealId(dealId: String): PriceStats? = box
        .query()
        .equal(PriceStats_.dealId, dealId)
        .build()
        .findUnique()

    fun findAllByDealId(dealId: String): List<PriceStats> = box
        .query().equal(PriceStats_.dealId, dealId).build().find()

    /**
     * Deletes the stats of every listed deal in one remove call.
     */
    fun removeByDealIds(dealsIds: List<String>): Unit = box
        .query()
        .`in`(PriceStats_.dealId, dealsIds.toTypedArray())
        .build()
        .find()
        .let(box::remove)
}
