/*
 * Dropdown value that can be put in a Parcel. The id and the name are written and read back in
 * that order.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

// A value of a dropdown list (DropdownFragment / ValueListAdapter): its id and the name shown
class SimpleData(val id: String, val name: String) : Parcelable {

    /**
     * A null string read back becomes empty, so neither field is ever null after a round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "")

    /**
     * The order has to match the Parcel constructor: the id first, then the name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up a static field of that name on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<SimpleData> {
        override fun createFromParcel(parcel: Parcel): SimpleData {
            return SimpleData(parcel)
        }

        override fun newArray(size: Int): Array<SimpleData?> {
            return arrayOfNulls(size)
        }
    }
}
