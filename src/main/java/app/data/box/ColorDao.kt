/*
 * Looks up a stored Color by id through an ObjectBox box that is opened on first use.
 */
package app.data.box

import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Color_

import io.objectbox.BoxStore

class ColorDao(private val boxStore: BoxStore): BaseBoxDao<Color>(boxStore) {

    private val boxLazy = lazy { boxStore.boxFor(Color::class.java) }
    private val box by boxLazy

    override fun getBoxStore(): BoxStore = boxStore

    /**
     * Widens the Int id to Long for the query, and findUnique gives null when no color matches.
     */
    fun findById(id: Int): Color? = box
        .query()
        .equal(Color_.id, id.toLong())
        .build()
        .findUnique()
}
