/*
 * Mileage filter that keeps only deals whose mileage is exactly zero, is tagged with the id of the
 * view that chose it, and is parcelled as that single int.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage

import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class NewCarFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt())

    /**
     * Reports MILEAGE, the same type MileageFilterActivity returns.
     */
    override val type: FilterType get() {
        return FilterType.MILEAGE
    }

    override fun filterDeals(list: List<Deal>): List<Deal> {
        val filteredDeals = arrayListOf<Deal>()

        // A deal with mileage 0 is kept, and one with mileage 1 is dropped.
        list.filterTo(filteredDeals) { it.mileage == 0 }

        return filteredDeals
    }

    /**
     * Must write exactly what the Parcel constructor reads: one int, the view id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getLabelResId(): Int {
        return R.string.new_car
    }

    companion object CREATOR : Parcelable.Creator<NewCarFilter> {
        override fun createFromParcel(parcel: Parcel): NewCarFilter {
            return NewCarFilter(parcel)
        }

        override fun newArray(size: Int): Array<NewCarFilter?> {
            return arrayOfNulls(size)
        }
    }
}
