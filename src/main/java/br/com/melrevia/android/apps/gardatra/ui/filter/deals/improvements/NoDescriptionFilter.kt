/*
 * Improvement filter that keeps deals whose description is empty and is tagged with the id of the
 * view that selected it. Results go into a new list, and parcelling writes and reads just that one
 * int id.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class NoDescriptionFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    override val type: FilterType get() {
        return FilterType.IMPROVEMENTS
    }

    override fun filterDeals(list: List<Deal>): List<Deal> {
        val filteredDeals = arrayListOf<Deal>()

        // TextUtils.isEmpty is true for null or zero length, so a description made only of spaces
        // does not match.
        list.filterTo(filteredDeals) { TextUtils.isEmpty(it.description) }

        return filteredDeals
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getLabelResId(): Int {
        return R.string.no_description
    }

    /**
     * Creator the platform uses to rebuild the filter from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<NoDescriptionFilter> {
        override fun createFromParcel(parcel: Parcel): NoDescriptionFilter {
            return NoDescriptionFilter(parcel)
        }

        override fun newArray(size: Int): Array<NoDescriptionFilter?> {
            return arrayOfNulls(size)
        }
    }
}
