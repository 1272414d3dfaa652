/*
 * Holds one deal publication record that is read from JSON with Jackson, stored as an ObjectBox
 * entity and passed between Android components as a Parcelable. Several properties are only filled
 * from JSON and never written back to it, because their getter is ignored while their setter is
 * mapped. The Parcel constructor and writeToParcel must keep the same field order: the sixteen
 * constructor values first, then id and dealId.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class DealPublish(@get:JsonProperty("feature1") @set:JsonProperty("feature1") var feature1: Boolean = false,
                       @get:JsonProperty("feature2") @set:JsonProperty("feature2") var feature2: Boolean = false,
                       @get:JsonProperty("feature3") @set:JsonProperty("feature3") var feature3: Boolean = false,
                       @get:JsonProperty("planId") @set:JsonProperty("planId") var planId: String? = "",
                       @get:JsonIgnore @set:JsonProperty("planName") var planName: String? = "",
                       @get:JsonProperty("priorityId") @set:JsonProperty("priorityId") var priorityId: String? = "",
                       @get:JsonProperty("providerName") @set:JsonProperty("providerName") var providerName: String = "",
                       @get:JsonIgnore @set:JsonProperty("priorityName") var priorityName: String? = "",
                       @get:JsonProperty("link") @set:JsonProperty("link") var link: String? = "",
                       @get:JsonProperty("trimId") @set:JsonProperty("trimId") var trimId: Long? = 0,
                       @get:JsonProperty("dealId") @set:JsonProperty("dealId") var melreViaDealId: Long? = 0,
                       @get:JsonProperty("trimName") @set:JsonProperty("trimName") var trimName: String? = "",
                       @get:JsonIgnore @set:JsonProperty("zeroKm") var zeroKm: Boolean = false,
                       @get:JsonIgnore @set:JsonProperty("status") var status: String = "",
                       @get:JsonIgnore @set:JsonProperty("statusMessage") var statusMessage: String? = "",
                       @get:JsonIgnore @set:JsonProperty("dealURL") var dealURL: String? = "") : Parcelable {

    // ObjectBox key, kept out of JSON; 0 marks an object not yet stored.
    @JsonIgnore
    @Id
    var id: Long = 0

    // Separate from melreViaDealId, which is the property that carries the JSON "dealId" key;
    // ignoring this one keeps the two from clashing.
    @JsonIgnore
    var dealId: String? = ""

    // Reads values in exactly the order writeToParcel writes them. The !! on providerName and
    // status relies on both having been written from non-null properties.
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()
            ) {
        // Body properties come last because the primary constructor cannot take them.
        id = parcel.readLong()
        dealId = parcel.readString()
    }


    // Integrator links are rewritten to the public listing page, using the id after "="
    fun getCorrectDealURL(): String? {
        if (dealURL?.contains("sync.carlistings.example") == true) {
            return "https://www.carportal.example/ache/detalhes.jsp?id=${dealURL!!.split("=")[1]}"
        }
        return dealURL
    }

    @JsonIgnore
    fun getPriorityIdAndName(): Int {
        // Example: priorityId "3" and priorityName "Ouro" hash "3ouro", so name case never
        // matters; a null name or id becomes the text "null" in the key.
        return (priorityId + priorityName?.toLowerCase()).hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as single bytes, read back as "not zero".
        parcel.writeByte(if (feature1) 1 else 0)
        parcel.writeByte(if (feature2) 1 else 0)
        parcel.writeByte(if (feature3) 1 else 0)
        parcel.writeString(planId)
        parcel.writeString(planName)
        parcel.writeString(priorityId)
        parcel.writeString(providerName)
        parcel.writeString(priorityName)
        parcel.writeString(link)
        // writeValue keeps a null Long distinguishable, which readValue with "as? Long" restores.
        parcel.writeValue(trimId)
        parcel.writeValue(melreViaDealId)
        parcel.writeString(trimName)
        parcel.writeByte(if (zeroKm) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(statusMessage)
        parcel.writeString(dealURL)
        // Written after the constructor values to match the body reads.
        parcel.writeLong(id)
        parcel.writeString(dealId)
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable needs this creator to rebuild instances; newArray returns null slots for the
    // caller to fill.
    companion object CREATOR : Parcelable.Creator<DealPublish> {
        override fun createFromParcel(parcel: Parcel): DealPublish {
            return DealPublish(parcel)
        }

        override fun newArray(size: Int): Array<DealPublish?> {
            return arrayOfNulls(size)
        }
    }


}
