/*
 * Describes a dealer user, parsed from JSON, that can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, and CREATOR
 * rebuilds instances from that stream.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class DealerUser(val id: Long = 0,
                      val email: String = "",
                      val group: Group? = null,
                      val dealerMasterUser: Boolean? = false,
                      val groupMasterUser: Boolean? = false) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes. A null email becomes an empty string, and both
     * flags use as?, so a missing or non-Boolean value gives null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()?: "",
            parcel.readValue(Group::class.java.classLoader) as Group?,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
            parcel.readValue(Boolean::class.java.classLoader) as? Boolean) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(email)
        parcel.writeValue(group)
        parcel.writeValue(dealerMasterUser)
        parcel.writeValue(groupMasterUser)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerUser> {
        override fun createFromParcel(parcel: Parcel): DealerUser {
            return DealerUser(parcel)
        }

        override fun newArray(size: Int): Array<DealerUser?> {
            return arrayOfNulls(size)
        }
    }
}
