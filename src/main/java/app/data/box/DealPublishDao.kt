/*
 * Manages DealPublish records, the per-provider publication entries of a deal. It lists them by
 * deal sorted by provider name, removes them in bulk by deal ids, and switches feature1 for the
 * MELREVIA provider. That switch writes both the Deal's in-memory publishes list and the stored
 * record, so the two agree.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.DealPublish_
import br.com.melrevia.android.apps.gardatra.model.Provider

import io.objectbox.BoxStore

class DealPublishDao(private val boxStore: BoxStore): BaseBoxDao<DealPublish>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(DealPublish::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * Sorts ascending by provider name.
     */
    fun findByDealIdOrdered(dealId: String): List<DealPublish> = box
        .query()
        .equal(DealPublish_.dealId, dealId)
        .order(DealPublish_.providerName)
        .build()
        .find()

    fun removeByDealIds(dealsIds: List<String>): Unit = box
        .query()
        .`in`(DealPublish_.dealId, dealsIds.toTypedArray())
        .build()
        .find()
        .let(box::remove)

    /**
     * A deal without a deal id is left untouched, both in memory and in the store.
     */
    fun updateMelreviaFeature(deal: Deal, feature1: Boolean) {
        val dealId = deal.dealId
        if (dealId != null) {
            // Keep in-memory model consistent with persisted state.
            applyMelreviaFeature(deal, feature1)
            saveMelreviaFeature(dealId, feature1)
        }
    }

    /**
     * Only the first stored MELREVIA entry for the deal is changed. Returns the id from put, or
     * null when no such entry exists.
     */
    private fun saveMelreviaFeature(dealId: String, feature1: Boolean): Long? {
        return box
            .query()
            .equal(DealPublish_.dealId, dealId)
            .build()
            .find()
            .asSequence()
            .filter { it.providerName == Provider.MELREVIA.providerName }
            .firstOrNull()
            ?.let {
                it.feature1 = feature1
                box.put(it)
            }
    }

    /**
     * singleOrNull leaves the model unchanged when the deal has no MELREVIA entry or more than one
     * of them.
     */
    private fun applyMelreviaFeature(deal: Deal, feature1: Boolean) {
        deal.publishes
            .singleOrNull { it.providerName == Provider.MELREVIA.providerName }
            ?.feature1 = feature1
    }
}
