/*
 * Reads and changes stored Deal records in ObjectBox, mostly scoped to one dealer: counts, lists,
 * text searches, lookups by deal id, bulk removal and a spotlight toggle. Most queries go through
 * a box opened on first access. Listing and search can optionally drop deals created before a
 * cut-off taken from YearSpinnerUtils.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Deal_
import br.com.melrevia.android.apps.gardatra.util.YearSpinnerUtils

import io.objectbox.BoxStore

class DealDao(private val boxStore: BoxStore): BaseBoxDao<Deal>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(Deal::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    fun countByDealerId(id: Long): Int = box
        .query()
        .equal(Deal_.dealerId, id)
        .build()
        .count()
        .toInt()

    fun findByDealerId(dealerId: Long): List<Deal>  {
        return box.query().equal(Deal_.dealerId, dealerId).build().find()
    }

    fun findRecentByDealerId(dealerId: Long, filter: Boolean): List<Deal> {
        val query = boxStore.boxFor(Deal::class.java)
            .query()
            .equal(Deal_.dealerId, dealerId)

        if (filter) {
            // Strict greater-than against one less than the cut-off keeps deals created at or
            // after getYearsAgo(8). With a cut-off of N, a date of N passes and N - 1 does not.
            query.greater(Deal_.creationDate, (YearSpinnerUtils.getYearsAgo(8) - 1).toLong())
        }

        return query.orderDesc(Deal_.creationDate)
            .build()
            .find()
    }

    fun searchByDealerAndText(id: Long, name: String, filter: Boolean): List<Deal> {
        // Each or() joins the condition before it with the one after. A deal therefore matches
        // when it belongs to the dealer and the text appears in any of the four fields.
        val query = box
            .query()
            .equal(Deal_.dealerId, id)
            .contains(Deal_.makeDescription, name)
            .or()
            .contains(Deal_.modelDescription, name)
            .or()
            .contains(Deal_.trimDescription, name)
            .or()
            .contains(Deal_.plate, name)
            .orderDesc(Deal_.creationDate)

        if (filter) {
            query.greater(Deal_.creationDate, (YearSpinnerUtils.getYearsAgo(8) - 1).toLong())
        }

        return query
            .build()
            .find()
    }

    /**
     * Takes the first match when several deals share the deal id, and null when none does.
     */
    fun findIdByDealId(dealId: String):  Long? = box
        .query().equal(Deal_.dealId, dealId).build().find()
        .firstOrNull()?.id


    /**
     * Loads every deal whose deal id is listed, then removes them together in one call.
     */
    fun removeByDealIds(dealsIds: List<String>): Unit = box
            .query()
            .`in`(Deal_.dealId, dealsIds.toTypedArray())
            .build()
            .find()
            .let(box::remove)
    /**
     * The passed deal changes in memory only when it has a deal id. The stored copy found by that
     * id is then updated and saved, if one exists.
     */
    fun setSpotlight(deal: Deal, hasSpotlight: Boolean) {
        val dealId = deal.dealId
        if (dealId != null) {
            deal.hasSpotlight = hasSpotlight
            val dealInBox = box.query().equal(Deal_.dealId, dealId).build().findFirst()
            if (dealInBox != null) {
                dealInBox.hasSpotlight = hasSpotlight
                box.put(dealInBox)
            }
        }
    }
}
