/*
 * Callbacks a BaseView receives for selecting, opening and reordering pictures identified by
 * strings.
 */
package app.deal.flow

import app.deal.base.BaseView

interface DealSearchFilterView : BaseView {
    fun onPictureSelected(picture: String, selected: Boolean)

    fun openPicture(position: Int)

    fun onPicturesReordered(pictures: List<String>)
}
