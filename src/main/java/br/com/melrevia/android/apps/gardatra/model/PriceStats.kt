/*
 * Holds per-trim price statistics that are deserialized from JSON, stored as an ObjectBox entity
 * and passed as a Parcelable. pricesHistory is a transient field, so ObjectBox does not store it
 * and it lives only in JSON and parcels. priceStatus is stored as its constant name through
 * PriceStatusConverter. writeToParcel and the Parcel constructor share one field order, with id
 * and dealId last.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Convert
import br.com.melrevia.android.apps.gardatra.model.converter.PriceStatusConverter
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class PriceStats(
    @JsonProperty("trimId")
    var trimId: Long = 0L,
    @JsonProperty("fipePrice")
    val fipePrice: Float? = 0f,
    @JsonProperty("minPrice")
    val minPrice: Float? = 0f,
    @JsonProperty("maxPrice")
    val maxPrice: Float? = 0f,
    @JsonProperty("meanPrice")
    val meanPrice: Float? = 0f,
    @JsonProperty("zeroKmPrice")
    val zeroKmPrice: Float? = 0f,
    @JsonProperty("trimName")
    val trimName: String? = "",
    @JsonProperty("modelName")
    val modelName: String? = "",
    @JsonProperty("priceHistory")
    @Transient var pricesHistory: MutableList<PriceHistory> = mutableListOf(),
    @JsonProperty("priceStatus")
    @Convert(converter = PriceStatusConverter::class, dbType = String::class) var priceStatus: PriceStatus? = PriceStatus.NAO_COMPARAVEL
) : Parcelable {

    /**
     * Because id and dealId are declared in the class body, data-class equals, hashCode, copy and
     * toString ignore them. A copy therefore has id 0 and an empty dealId.
     */
    var dealId: String = ""

    /**
     * ObjectBox treats id 0 as a new object and assigns the id when it is put.
     */
    @Id
    var id: Long = 0

    /**
     * The primary-constructor fields are read first, then the block fills id and dealId, matching
     * the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<PriceHistory>().apply {
            // readList fills the list with PriceHistory items, using the class loader to find
            // their CREATOR.
            parcel.readList(this, PriceHistory::class.java.classLoader)
        },
        PriceStatus.valueOf(
            parcel.readString() ?: PriceStatus.NAO_COMPARAVEL.name
        )
    ) {
        id = parcel.readLong()
        // If dealId were read as null, toString would store the text "null".
        dealId = parcel.readString().toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(trimId)
        parcel.writeValue(fipePrice)
        parcel.writeValue(minPrice)
        parcel.writeValue(maxPrice)
        parcel.writeValue(meanPrice)
        parcel.writeValue(zeroKmPrice)
        parcel.writeString(trimName)
        parcel.writeString(modelName)
        parcel.writeList(pricesHistory)
        // A null status is written as NAO_COMPARAVEL's name, so valueOf on the reading side gets a
        // constant name.
        parcel.writeString(priceStatus?.name ?: PriceStatus.NAO_COMPARAVEL.name)
        parcel.writeLong(id)
        parcel.writeString(dealId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceStats> {
        override fun createFromParcel(parcel: Parcel): PriceStats {
            return PriceStats(parcel)
        }

        override fun newArray(size: Int): Array<PriceStats?> {
            return arrayOfNulls(size)
        }
    }
}
