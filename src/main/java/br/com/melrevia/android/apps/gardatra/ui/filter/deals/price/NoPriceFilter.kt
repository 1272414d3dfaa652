/*
 * Keeps the deals whose price is exactly 0.0 and, like the other price filters, keeps only its
 * viewId through Parcelable.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.price

import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class NoPriceFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    override val type = FilterType.PRICE
    override fun getLabelResId(): Int = R.string.no_price

    override fun filterDeals(list: List<Deal>): List<Deal> {
        // This uses exact equality, so a deal priced 0.0 passes while one priced 0.01 is dropped.
        // Price statistics are not consulted, so deals without priceStats can still match.
        val noPriceDeals = list.filter { it.price == 0.0 }
        return noPriceDeals
    }

    /**
     * Restores viewId from the single int that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoPriceFilter> {
        override fun createFromParcel(parcel: Parcel): NoPriceFilter {
            return NoPriceFilter(parcel)
        }

        override fun newArray(size: Int): Array<NoPriceFilter?> {
            return arrayOfNulls(size)
        }
    }

}
