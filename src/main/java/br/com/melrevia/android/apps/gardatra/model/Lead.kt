/*
 * Defines the lead record that arrives as JSON, is stored locally through ObjectBox and is passed
 * between Android components as a Parcelable. Jackson fills the constructor properties by their
 * JSON keys and skips any key it does not know. ObjectBox keys rows by the separate body property
 * id, and a converter stores leadType as a String column. The Parcel constructor and writeToParcel
 * must keep one field order, with the three body properties always last.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Convert
import br.com.melrevia.android.apps.gardatra.model.converter.LeadTypeConverter

/**
 * Only the constructor properties take part in the generated equals, hashCode, toString and copy.
 * The three body properties are left out, so a copy starts them at 0 and two leads that differ
 * only there compare equal.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class Lead(
    @JsonProperty("id")
    var leadId: Long = 0,
    @JsonProperty("dateReceived")
    val dateReceived: Long = 0,
    @JsonProperty("dealId")
    val dealId: Int? = 0,
    @JsonProperty("dealerId")
    val dealerId: Int = 0,
    @JsonProperty("vehicleTrimId")
    val vehicleTrimId: Int = 0,
    @JsonProperty("vehicleModelYear")
    val vehicleModelYear: Int? = 0,
    @JsonProperty("financingInstallmentsNumber")
    val financingInstallmentsNumber: Int? = 0,
    @JsonProperty("financingInputValue")
    val financingInputValue: Int? = 0,
    @JsonProperty("financingInstallmentsValue")
    val financingInstallmentsValue: Double? = 0.0,
    @JsonProperty("vehiclePrice")
    val vehiclePrice: Int? = 0,
    @JsonProperty("vehiclePlate")
    val vehiclePlate: String? = "",
    @JsonProperty("title")
    val title: String? = "",
    @JsonProperty("message")
    val message: String? = "",
    @JsonProperty("score")
    val score: Int = 0,
    @JsonProperty("hasApprovedCredit")
    val hasApprovedCredit: Boolean = false,
    @JsonProperty("hasRepprovedCredit")
    val hasReprovedCredit: Boolean = false,
    @JsonProperty("userTestDrive")
    val userTestDrive: Int? = 0,
    @JsonProperty("scheduledDate")
    val scheduledDate: Long? = 0L,
    @JsonProperty("scheduledPeriod")
    val scheduledPeriod: Int? = 0,
    @JsonProperty("trimId")
    val trimId: Int? = 0,
    @JsonProperty("trimYearModel")
    val trimYearModel: Int? = 0,
    @JsonProperty("trimKm")
    val trimKm: Int? = 0,
    @JsonProperty("trimName")
    val trimName: String? = "",
    @JsonProperty("callDuration")
    val callDuration: Int? = 0,
    @JsonProperty("callStatus")
    val callStatus: Int? = 0,
    @JsonProperty("callAudioPath")
    val callAudioPath: String? = "",
    @JsonProperty("callFrom")
    val callFrom: Long = 0L,
    @JsonProperty("status")
    val status: Long? = 0L,
    @JsonProperty("typeLead")
    @Convert(converter = LeadTypeConverter::class, dbType = String::class) val leadType: BaseLeadType = BaseLeadType.UNKNOWN,
    @JsonProperty("lastInteraction")
    val lastInteraction: Long = 0L,
    @JsonProperty("superHot")
    val superHot: Boolean = false,
    @JsonProperty("preAnalyzed")
    val preAnalyzed: Boolean = false,
    @JsonProperty("dealActive")
    val dealActive: Boolean = false,
    @JsonProperty("idCall")
    val idCall: String? = "",
    @JsonProperty("userPreferences")
    @Transient
    val userPreferences: UserPreferences? = UserPreferences()
) : Parcelable {

    var missedCallsCount: Int = 0

    // This is the local ObjectBox row key, hidden from Jackson in both directions so it never
    // mixes with the JSON "id" that fills leadId. With ObjectBox, an id of 0 means that putting
    // the entity inserts it under a newly assigned key.
    @get:JsonIgnore @set:JsonIgnore
    @Id var id: Long = 0

    var leadUniqueUserId: Long = 0

    // Rebuilds a lead by reading values in exactly the order writeToParcel writes them. Nullable
    // numbers go through readValue, so a written null comes back as null rather than 0. If the
    // tagged type differs from the cast target, the safe cast also yields null.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        BaseLeadType.values()[parcel.readInt()],
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(UserPreferences::class.java.classLoader)
    ) {
        // Body properties are read only after every constructor argument, matching the last three
        // writes in writeToParcel.
        id = parcel.readLong()
        leadUniqueUserId = parcel.readLong()
        missedCallsCount = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order of these writes is the parcel format. Each write must sit at the same position
        // as its read in the Parcel constructor, or every later field is decoded from the wrong
        // bytes.
        parcel.writeLong(leadId)
        parcel.writeLong(dateReceived)
        // writeValue tags each value with its type, which is what lets a null survive the round
        // trip and what readValue expects to find.
        parcel.writeValue(dealId)
        parcel.writeInt(dealerId)
        parcel.writeInt(vehicleTrimId)
        parcel.writeValue(vehicleModelYear)
        parcel.writeValue(financingInstallmentsNumber)
        parcel.writeValue(financingInputValue)
        parcel.writeValue(financingInstallmentsValue)
        parcel.writeValue(vehiclePrice)
        // writeString and readString both accept null, so nullable text needs no tag.
        parcel.writeString(vehiclePlate)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeInt(score)
        // Booleans travel as a byte, 1 for true and 0 for false, and the reader treats any nonzero
        // byte as true.
        parcel.writeByte(if (hasApprovedCredit) 1 else 0)
        parcel.writeByte(if (hasReprovedCredit) 1 else 0)
        parcel.writeValue(userTestDrive)
        parcel.writeValue(scheduledDate)
        parcel.writeValue(scheduledPeriod)
        parcel.writeValue(trimId)
        parcel.writeValue(trimYearModel)
        parcel.writeValue(trimKm)
        parcel.writeString(trimName)
        parcel.writeValue(callDuration)
        parcel.writeValue(callStatus)
        parcel.writeString(callAudioPath)
        parcel.writeLong(callFrom)
        parcel.writeValue(status)
        // The enum is sent as its ordinal and read back with values()[ordinal]. For example,
        // ordinal 2 maps to the third constant, so reordering constants changes what a parcel
        // decodes to, and an ordinal past the end throws.
        parcel.writeInt(leadType.ordinal)
        parcel.writeLong(lastInteraction)
        parcel.writeByte(if (superHot) 1 else 0)
        parcel.writeByte(if (preAnalyzed) 1 else 0)
        parcel.writeByte(if (dealActive) 1 else 0)
        parcel.writeString(idCall)
        // userPreferences is marked transient for storage but still travels in the parcel, and a
        // null value is written and read back as null.
        parcel.writeParcelable(userPreferences, flags)
        parcel.writeLong(id)
        parcel.writeLong(leadUniqueUserId)
        parcel.writeInt(missedCallsCount)
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so that Lead has the static CREATOR field the Android
    // framework looks up to unparcel it.
    companion object CREATOR : Parcelable.Creator<Lead> {
        override fun createFromParcel(parcel: Parcel): Lead {
            return Lead(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<Lead?> {
            return arrayOfNulls(size)
        }
    }
}
