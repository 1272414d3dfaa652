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
        .e()
        .toInt()

    fun findByDealerId(dealerId: Long): List<Deal>  {
        return box.find(Deal_.dealerId, dealerId)
    }

    fun findRecentByDealerId(dealerId: Long, filter: Boolean): List<Deal> {
        val query = boxStore.boxFor(Deal::class.java)
            .query()
            .equal(Deal_.dealerId, dealerId)

        if (filter) {
            query.h(Deal_.creationDate, YearSpinnerUtils.getYearsAgo(8) - 1)
        }

        return query.orderDesc(Deal_.creationDate)
            .build()
            .find()
    }

    fun searchByDealerAndText(id: Long, name: String, filter: Boolean): List<Deal> {
        val query = box
            .query()
            .equal(Deal_.dealerId, id)
            .e(Deal_.makeDescription, name)
            .l()
            .e(Deal_.modelDescription, name)
            .l()
            .e(Deal_.trimDescription, name)
            .l()
            .e(Deal_.plate, name)
            .orderDesc(Deal_.creationDate)

        if (filter) {
            query.h(Deal_.creationDate, YearSpinnerUtils.getYearsAgo(8) - 1)
        }

        return query
            .build()
            .find()
    }

    fun findIdByDealId(dealId: String):  Long? = box
        .find(Deal_.dealId, dealId)
        .firstOrNull()?.id


    fun removeByDealIds(dealsIds: List<String>): Unit = box
            .query()
            .`in`(Deal_.dealId, dealsIds.toTypedArray())
            .build()
            .find()
            .let(box::r)
    fun setSpotlight(deal: Deal, hasSpotlight: Boolean) {
        val dealId = deal.dealId
        if (dealId != null) {
            deal.hasSpotlight = hasSpotlight
            val dealInBox = box.query().equal(Deal_.dealId, dealId).build().j()
            if (dealInBox != null) {
                dealInBox.hasSpotlight = hasSpotlight
                box.l(dealInBox)
            }
        }
    }
}
