package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

// One instalment plan of a financing simulation; the app keeps it with the result and reads none of its fields
@JsonIgnoreProperties(ignoreUnknown = true)
class FinancingPlan() : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancingPlan> = object : Parcelable.Creator<FinancingPlan> {
            override fun createFromParcel(source: Parcel) = FinancingPlan()
            override fun newArray(size: Int): Array<FinancingPlan?> = arrayOfNulls(size)
        }
    }
}
