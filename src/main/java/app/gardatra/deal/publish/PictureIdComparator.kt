/*
 * Treats two pictures as the same item when their pictureId values are equal, whatever their other
 * fields hold.
 */
package app.gardatra.deal.publish

import br.com.melrevia.android.apps.gardatra.model.Picture

internal object PictureIdComparator : Function2<Picture, Picture, Boolean> {
    override fun invoke(old: Picture, new: Picture): Boolean {
        return old.pictureId == new.pictureId
    }
}
