/*
 * Looks up a single stored Transmission by id through a box opened on first use.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Transmission
import br.com.melrevia.android.apps.gardatra.model.Transmission_

import io.objectbox.BoxStore

class TransmissionDao(private val boxStore: BoxStore): BaseBoxDao<Transmission>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(Transmission::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * The id property is compared as text, so the Int is converted first: an id of 5 matches the
     * stored value "5". Returns null when nothing matches.
     */
    fun findById(id: Int): Transmission? = box
        .query()
        .equal(Transmission_.id, id.toString())
        .build()
        .findUnique()
}
