/*
 * A plan is read from JSON with unknown keys ignored and passed between Android components as a
 * Parcelable. trimName and trimId are set after construction and are excluded from JSON, but they
 * still travel in the parcel after the constructor fields. writeToParcel and the parcel
 * constructor must keep the same field order. getPriorityIdAndName gives one key built from the
 * priority id and name.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Plan(
    @JsonProperty(value = "planId") val planId: String,
    @JsonProperty(value = "zeroKm") val zeroKm: Boolean,
    @JsonProperty(value = "priorityId") val priorityId: String,
    @JsonProperty(value = "priorityName") val priorityName: String?,
    @JsonProperty(value = "qtdTotal") val qtdTotal: Int,
    @JsonProperty(value = "qtdUsing") val qtdUsing: Int,
    @JsonProperty(value = "qtdAvailable") val qtdAvailable: Int,
    @JsonProperty(value = "plan") val plan: Boolean
) : Parcelable {
    @JsonIgnore
    var trimName: String = ""
    @JsonIgnore
    var trimId: Long = 0L

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte()
    ) {
        trimName = parcel.readString()!!
        trimId = parcel.readLong()
    }

    /**
     * A null priorityName is concatenated as the text "null", so id "P1" with no name hashes
     * "P1null". Names that differ only in case give the same value.
     */
    fun getPriorityIdAndName(): Int = (priorityId + priorityName?.toLowerCase()).hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(planId)
        // Booleans travel as one byte, 1 or 0; on read, any nonzero byte counts as true.
        parcel.writeByte(if (zeroKm) 1 else 0)
        parcel.writeString(priorityId)
        parcel.writeString(priorityName)
        parcel.writeInt(qtdTotal)
        parcel.writeInt(qtdUsing)
        parcel.writeInt(qtdAvailable)
        parcel.writeByte(if (plan) 1 else 0)
        parcel.writeString(trimName)
        parcel.writeLong(trimId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Plan> {
        override fun createFromParcel(parcel: Parcel): Plan {
            return Plan(parcel)
        }

        override fun newArray(size: Int): Array<Plan?> {
            return arrayOfNulls(size)
        }
    }
}
