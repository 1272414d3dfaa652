/*
 * Improvement filter that keeps deals with fewer than five pictures and is tagged with the id of
 * the view that selected it. Matching deals are copied into a new list, and the input list is left
 * as it is. Parcelling stores only that id, so writeToParcel and the Parcel constructor must write
 * and read the same single int.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements

import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class FewPicturesFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override val type: FilterType get() {
        return FilterType.IMPROVEMENTS
    }

    override fun filterDeals(list: List<Deal>): List<Deal> {
        val filteredDeals = arrayListOf<Deal>()

        // Deals with fewer than five pictures
        list.filterTo(filteredDeals) { it.picturesIds == null || it.picturesIds!!.size < 5 }

        return filteredDeals
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getLabelResId(): Int {
        return R.string.few_pictures
    }

    companion object CREATOR : Parcelable.Creator<FewPicturesFilter> {
        override fun createFromParcel(parcel: Parcel): FewPicturesFilter {
            return FewPicturesFilter(parcel)
        }

        override fun newArray(size: Int): Array<FewPicturesFilter?> {
            return arrayOfNulls(size)
        }
    }
}
