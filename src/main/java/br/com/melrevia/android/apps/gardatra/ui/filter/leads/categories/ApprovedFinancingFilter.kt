/*
 * Keeps only the unique users who have at least one lead with approved credit, and reports itself
 * as a category filter labelled with the approved-financing string. Its only state is the view id
 * passed to the base class. That id is written to a Parcel and read back, so an instance can be
 * rebuilt from a Parcel through CREATOR.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter.leads.categories

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IdRes
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType

class ApprovedFinancingFilter(@IdRes viewId: Int) : AbstractFilter<LeadUniqueUser>(viewId), Parcelable {
    override val type: FilterType
        get() = FilterType.CATEGORY
    override fun getLabelResId(): Int
        {
            return R.string.financing_approved
        }

    /**
     * The input list is never changed. Order is kept, and users with no approved lead are left
     * out, so an empty input yields an empty result.
     */
    override fun filterDeals(list: List<LeadUniqueUser>): List<LeadUniqueUser> {
        return list.filter { d -> hasApprovedCredit(d.leads) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads back the single int that writeToParcel writes, so the two must stay in the same order
     * and count if fields are added.
     */
    constructor(parcel: Parcel) : this(parcel.readInt())

    /**
     * A null leads list counts as not approved. Only an explicit true flag matches, so null or
     * false flags are skipped. For example, leads flagged [null, false, true] keep the user, while
     * [null, false] drop them.
     */
    private fun hasApprovedCredit(leads: List<Lead>?): Boolean {
        return leads != null && leads.count { lead -> lead.hasApprovedCredit == true } > 0
    }

    companion object CREATOR : Parcelable.Creator<ApprovedFinancingFilter> {
        override fun createFromParcel(parcel: Parcel): ApprovedFinancingFilter {
            return ApprovedFinancingFilter(parcel)
        }

        override fun newArray(size: Int): Array<ApprovedFinancingFilter?> {
            return arrayOfNulls(size)
        }
    }
}
