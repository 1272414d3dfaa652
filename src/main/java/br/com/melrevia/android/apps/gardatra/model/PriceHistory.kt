/*
 * Holds one month's mean and FIPE price, read from JSON and passed between Android components as a
 * Parcelable. The Parcel constructor reads fields in the order that writeToParcel writes them, so
 * both must change together.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PriceHistory(
    @JsonProperty("month")
    val month: String = "",
    @JsonProperty("meanPrice")
    val meanPrice: Float? = 0F,
    @JsonProperty("fipePrice")
    val fipePrice: Float? = 0F
) : Parcelable {

    /**
     * The safe cast keeps a null price as null, and the !! cannot fail because month is non-null
     * when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readValue(Float::class.java.classLoader) as? Float,
        parcel.readValue(Float::class.java.classLoader) as? Float
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(month)
        // writeValue tags each value with its type, so a null price comes back as null rather than
        // 0.
        parcel.writeValue(meanPrice)
        parcel.writeValue(fipePrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceHistory> {
        override fun createFromParcel(parcel: Parcel): PriceHistory {
            return PriceHistory(parcel)
        }

        override fun newArray(size: Int): Array<PriceHistory?> {
            return arrayOfNulls(size)
        }
    }
}
