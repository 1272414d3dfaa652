/*
 * Keeps the deals created before the start of the day 89 days ago, the open-ended TURNOVER bucket.
 * Its cutoff equals the inclusive lower bound of SixtyToNinetyDaysTurnoverFilter, so the two
 * windows meet without overlapping. filterDeals returns a new list, and deals newer than the
 * cutoff are dropped. Parcelling stores only viewId as a single int.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover

import android.os.Parcel
import android.os.Parcelable
import app.deal.ui.addDays
import app.deal.ui.setHour
import app.deal.ui.setMillisecond
import app.deal.ui.setMinute
import app.deal.ui.setSecond
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import java.util.Calendar

class OverNinetyDaysTurnoverFilter(viewId: Int) : AbstractFilter<Deal>(viewId), Parcelable {

    override val type = FilterType.TURNOVER

    override fun getLabelResId() = R.string.over_ninety_days_turnover

    override fun filterDeals(list: List<Deal>) : List<Deal> {
        val turnoverDeals = mutableListOf<Deal>()
        for (deal : Deal in list) {
            val now = Calendar.getInstance()
            // Cutoff is today with hour, minute, second and millisecond set to 0, then moved back
            // 89 days. On day 100 of a year that is 00:00 of day 11.
            val before = now.setHour(0).setMinute(0).setSecond(0).setMillisecond(0).addDays(-89)
            // The strict < sends a deal created at exactly that midnight to the sixty-to-ninety
            // window instead.
            val turnoverDeal = deal.creationDate < before.timeInMillis
            if(turnoverDeal) turnoverDeals.add(deal)
        }
        return turnoverDeals
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    /**
     * Returns 0 because the only parcelled field is an int, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OverNinetyDaysTurnoverFilter> {
        override fun createFromParcel(parcel: Parcel): OverNinetyDaysTurnoverFilter {
            return OverNinetyDaysTurnoverFilter(parcel)
        }

        override fun newArray(size: Int): Array<OverNinetyDaysTurnoverFilter?> {
            return arrayOfNulls(size)
        }
    }
}
