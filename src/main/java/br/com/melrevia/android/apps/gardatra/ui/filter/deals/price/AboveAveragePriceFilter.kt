/*
 * Keeps only the deals whose price statistics carry the ACIMA status, for the price filter screen.
 * filterDeals first drops deals with no priceStats, no status or status NAO_COMPARAVEL, then tests
 * each remaining deal with isAboveAverage. The only state is viewId, which the Parcelable methods
 * write and read back as a single int.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.price

import android.os.Parcel
import android.os.Parcelable
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.PriceStatus
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class AboveAveragePriceFilter(viewId: Int): AbstractFilter<Deal>(viewId), Parcelable {

    override val type = FilterType.PRICE
    override fun getLabelResId(): Int = R.string.price_above_average

    override fun filterDeals(list: List<Deal>): List<Deal> {
        // Deals with null priceStats or null priceStatus fail hasPriceStatus first, so the !!
        // never runs on them and cannot throw; an empty input list gives an empty result.
        val statusFilteredDeals = list.filter { hasPriceStatus(it) && it.priceStats!!.priceStatus != PriceStatus.NAO_COMPARAVEL }
        val aboveAveragePriceDeals = statusFilteredDeals.filter { isAboveAverage(it) }
        return aboveAveragePriceDeals
    }

    /**
     * This public check repeats the null guard itself, so it returns false rather than throwing
     * when called on a deal without stats.
     */
    fun isAboveAverage(deal: Deal): Boolean {
        if (hasPriceStatus(deal)) {
            return deal.priceStats!!.priceStatus == PriceStatus.ACIMA
        }
        return false
    }

    private fun hasPriceStatus(deal: Deal): Boolean {
        return deal.priceStats != null && deal.priceStats!!.priceStatus != null
    }

    /**
     * Reads back the single int written by writeToParcel; if more fields are added, the read order
     * must match the write order.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AboveAveragePriceFilter> {
        override fun createFromParcel(parcel: Parcel): AboveAveragePriceFilter {
            return AboveAveragePriceFilter(parcel)
        }

        override fun newArray(size: Int): Array<AboveAveragePriceFilter?> {
            return arrayOfNulls(size)
        }
    }

}
