/*
 * Groups the deals created, removed (by string key) and updated in a change set. Jackson leaves
 * empty lists out of the JSON. The class is Parcelable so it can be passed between Android
 * components, and its Parcel constructor reads the fields back in the order writeToParcel writes
 * them.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonInclude(JsonInclude.Include.NON_EMPTY)
@JsonIgnoreProperties(ignoreUnknown = true)
data class DealerDeals(
    @JsonProperty("createdDeals")
    var createdDeals: MutableList<Deal> = mutableListOf(),

    @JsonProperty("removedDeals")
    var removedDeals: MutableList<String> = mutableListOf(),

    @JsonProperty("updatedDeals")
    var updatedDeals: MutableList<Deal> = mutableListOf()
) : Parcelable {

    /**
     * This must read the lists in the same order writeToParcel writes them, or the items land in
     * the wrong lists. The !! throws if a list comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(Deal.CREATOR)!!,
        parcel.createStringArrayList()!!,
        parcel.createTypedArrayList(Deal.CREATOR)!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(createdDeals)
        parcel.writeStringList(removedDeals)
        parcel.writeTypedList(updatedDeals)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android's Parcel calls this CREATOR to rebuild instances. newArray returns an array of nulls
     * that the caller fills.
     */
    companion object CREATOR : Parcelable.Creator<DealerDeals> {
        override fun createFromParcel(parcel: Parcel): DealerDeals {
            return DealerDeals(parcel)
        }

        override fun newArray(size: Int): Array<DealerDeals?> {
            return arrayOfNulls(size)
        }
    }
}
