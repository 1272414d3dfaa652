/*
 * Holds one color entry of a user's preferences and maps it three ways: Jackson fills the
 * constructor properties from the JSON keys, ObjectBox stores it under the separate Long id, and
 * Parcelable passes it between Android components. The parcel constructor must read values in
 * exactly the order writeToParcel writes them.
 */
package br.com.melrevia.android.apps.gardatra.model.userpreferences

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserPreferencesColor (

        @JsonProperty("id")
        var colorId: String = "",

        @JsonProperty("descricao")
        var description: String = "",

        @JsonProperty("quantidade")
        var quantity: String = "",

        @JsonProperty("percentual")
        var percentage: Int = 0,

        @JsonProperty("intervaloPrecos")
        var pricesInterval: String = ""

) : Parcelable {

    /**
     * Ignored for JSON so that the incoming "id" key maps to colorId instead; ObjectBox treats 0
     * as a new object and assigns an id on put.
     */
    @get:JsonIgnore @set:JsonIgnore
    @Id
    var id: Long = 0

    var userPreferencesId : Long = 0

    /**
     * Each !! throws if the parcel holds a null string; the read order is the five constructor
     * values, then id, then userPreferencesId.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!) {
        // These two are not constructor parameters, so they are set after the primary constructor
        // runs.
        id = parcel.readLong()
        userPreferencesId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colorId)
        parcel.writeString(description)
        parcel.writeString(quantity)
        parcel.writeInt(percentage)
        parcel.writeString(pricesInterval)
        parcel.writeLong(id)
        parcel.writeLong(userPreferencesId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserPreferencesColor> {
        override fun createFromParcel(parcel: Parcel): UserPreferencesColor {
            return UserPreferencesColor(parcel)
        }

        override fun newArray(size: Int): Array<UserPreferencesColor?> {
            return arrayOfNulls(size)
        }
    }
}
