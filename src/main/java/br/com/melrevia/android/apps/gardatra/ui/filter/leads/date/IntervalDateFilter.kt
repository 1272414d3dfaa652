/*
 * Describes a date interval chosen on the date filter screen and holds start and end as the day
 * strings the user entered. Both are turned into millisecond bounds when the object is built: the
 * start at the beginning of its day and the end at its last second. Only the view id and the two
 * strings are parcelled, so the millisecond bounds are recomputed each time an instance is rebuilt
 * from a Parcel. The interval is not applied to lists yet.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.leads.date

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import br.com.melrevia.android.apps.gardatra.util.FormatUtils

class IntervalDateFilter(@IdRes viewId: Int, val startDate: String, val endDate: String)
    : AbstractFilter<LeadUniqueUser>(viewId), Parcelable {

    /**
     * The added time of day makes the bounds cover whole days. For example, a start of 05/03 and
     * an end of 07/03 span from midnight on the fifth to 23:59:59 on the seventh.
     */
    val startMillis: Long = FormatUtils.parseDate("$startDate 00:00:00", "dd/MM/yyyy hh:mm:ss")
    val endMillis: Long = FormatUtils.parseDate("$endDate 23:59:59", "dd/MM/yyyy hh:mm:ss")

    override val type: FilterType
        get() = FilterType.DATE

    override fun getLabelResId(): Int
        {
            return R.string.date
        }

    override fun filterDeals(list: List<LeadUniqueUser>): List<LeadUniqueUser> {
        // The interval is not applied; the list is returned unchanged
        return list;
    }


    /**
     * Reads the view id, start and end in the order writeToParcel writes them. A null string in
     * the Parcel throws here through the non-null assertion.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()!!, parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IntervalDateFilter> {
        override fun createFromParcel(parcel: Parcel): IntervalDateFilter {
            return IntervalDateFilter(parcel)
        }

        override fun newArray(size: Int): Array<IntervalDateFilter?> {
            return arrayOfNulls(size)
        }
    }
}
