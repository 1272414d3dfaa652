/*
 * Carries a calendar type and chronology id that Jackson maps from JSON, ObjectBox stores as an
 * entity and Android passes as a Parcelable. The parcel constructor reads fields in the exact
 * order writeToParcel writes them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Chronology(
    @JsonProperty("calendarType") val calendarType: String = "",
    @JsonProperty("id") val chronologyId: String = "") : Parcelable {

    /**
     * Hidden from JSON in both directions, so only ObjectBox sets it; 0 means the entity is not
     * yet stored.
     */
    @get:JsonIgnore @set:JsonIgnore @Id var id: Long = 0
    var analysisDateId: Long = 0

    /**
     * A null string read from the parcel makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!) {
        id = parcel.readLong()
        analysisDateId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(calendarType)
        parcel.writeString(chronologyId)
        parcel.writeLong(id)
        parcel.writeLong(analysisDateId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Chronology> {
        override fun createFromParcel(parcel: Parcel): Chronology = Chronology(parcel)
        override fun newArray(size: Int): Array<Chronology?> = arrayOfNulls(size)
    }
}
