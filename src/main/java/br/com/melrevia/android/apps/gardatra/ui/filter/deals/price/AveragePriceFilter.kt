/*
 * Keeps only the deals whose price statistics carry the NA_MEDIA status, for the price filter
 * screen. filterDeals removes deals lacking priceStats or a status, or marked NAO_COMPARAVEL, then
 * passes each remaining deal through isAveragePrice. Parcelling stores nothing but viewId, as one
 * int.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.price

import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.PriceStatus
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class AveragePriceFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    override val type = FilterType.PRICE
    override fun getLabelResId(): Int = R.string.price_in_average

    override fun filterDeals(list: List<Deal>): List<Deal> {
        // The hasPriceStatus test comes first in the && so the !! dereference only runs when
        // priceStats and its status are both present; an empty list yields an empty list.
        val statusFilteredDeals = list.filter { hasPriceStatus(it) && it.priceStats!!.priceStatus != PriceStatus.NAO_COMPARAVEL }
        val averagePriceDeals = statusFilteredDeals.filter { isAveragePrice(it) }
        return averagePriceDeals
    }

    /**
     * This can be called on any deal: with no stats or no status it answers false instead of
     * throwing.
     */
    fun isAveragePrice(deal: Deal): Boolean {
        if (hasPriceStatus(deal)) {
            return deal.priceStats!!.priceStatus == PriceStatus.NA_MEDIA
        }
        return false
    }

    private fun hasPriceStatus(deal: Deal): Boolean {
        return deal.priceStats != null && deal.priceStats!!.priceStatus != null
    }

    /**
     * Rebuilds the filter from the one int that writeToParcel stores, so the two must stay in the
     * same order.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AveragePriceFilter> {
        override fun createFromParcel(parcel: Parcel): AveragePriceFilter {
            return AveragePriceFilter(parcel)
        }

        override fun newArray(size: Int): Array<AveragePriceFilter?> {
            return arrayOfNulls(size)
        }
    }

}
