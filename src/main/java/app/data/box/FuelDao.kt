/*
 * Looks up a single stored Fuel by its id through a box opened on first use.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.Fuel_

import io.objectbox.BoxStore

class FuelDao(private val boxStore: BoxStore): BaseBoxDao<Fuel>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(Fuel::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * findUnique returns null when no fuel matches and throws when more than one does.
     */
    fun findById(id: Long): Fuel? = box
        .query()
        .equal(Fuel_.id, id)
        .build()
        .findUnique()
}
