/*
 * Property delegate that holds the adapter's picture list. After each assignment, afterChange asks
 * the adapter to dispatch the difference between the old and new lists, matching items by
 * pictureId.
 */
package app.gardatra.deal.publish

import br.com.melrevia.android.apps.gardatra.model.Picture
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class PicturesObservable(private val source: List<Picture>,
                                  initial: List<Picture>,
                                  private val adapter: PictureAdapter
) : ObservableProperty<List<Picture>>(initial) {

    override fun afterChange(property: KProperty<*>, oldValue: List<Picture>, newValue: List<Picture>) {
        with(adapter) { dispatchDiff(oldValue, newValue, PictureIdComparator) }
    }
}
