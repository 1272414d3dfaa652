/*
 * Holds a nullable dealer id and term id, mapped to the JSON keys "dealer_id" and "term_id", and
 * passes them between Android components as a Parcelable.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class TermSignature(@get:JsonProperty("dealer_id") @set:JsonProperty("dealer_id") var dealerId : Long? = null,
                         @get:JsonProperty("term_id") @set:JsonProperty("term_id") var termId : Long? = null) : Parcelable {

    /**
     * Reads dealerId then termId, the order writeToParcel writes them; a null written by
     * writeValue reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readValue(Long::class.java.classLoader) as? Long)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dealerId)
        parcel.writeValue(termId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Android the static field it looks up.
     */
    companion object CREATOR : Parcelable.Creator<TermSignature> {
        override fun createFromParcel(parcel: Parcel): TermSignature {
            return TermSignature(parcel)
        }

        override fun newArray(size: Int): Array<TermSignature?> {
            return arrayOfNulls(size)
        }
    }

}
