/*
 * Holds date fields that Jackson builds from JSON, ObjectBox persists as an entity and Android
 * passes between components as a Parcelable. Unknown JSON fields are ignored and id stays out of
 * JSON, while chronology is kept out of ObjectBox storage by @Transient yet still travels in JSON
 * and parcels. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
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
data class AnalysisDate(
  @JsonProperty("year")
  var year: Int = 0,
  @JsonProperty("month")
  var month: String = "",
  @JsonProperty("chronology")
  @Transient
  val chronology: Chronology = Chronology(),
  @JsonProperty("dayOfMonth")
  val dayOfMonth: Int = 0,
  @JsonProperty("dayOfWeek")
  val dayOfWeek: String = "",
  @JsonProperty("era")
  val era: String = "",
  @JsonProperty("dayOfYear")
  val dayOfYear: Int = 0,
  @JsonProperty("leapYear")
  val leapYear: Boolean = false,
  @JsonProperty("monthValue")
  val monthValue: Int = 0
) : Parcelable {

  @JsonIgnore
  @Id var id: Long = 0
  var userPreferencesId: Long = 0

  /**
   * The !! assertions assume the strings and chronology were never written as null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readParcelable<Chronology>(Chronology::class.java.classLoader)!!,
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readByte() != 0.toByte(),
    parcel.readInt()
  ) {
    // id and userPreferencesId are not constructor parameters, so they are restored here after
    // delegation, matching their place at the end of writeToParcel.
    id = parcel.readLong()
    userPreferencesId = parcel.readLong()
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(year)
    parcel.writeString(month)
    parcel.writeParcelable(chronology, flags)
    parcel.writeInt(dayOfMonth)
    parcel.writeString(dayOfWeek)
    parcel.writeString(era)
    parcel.writeInt(dayOfYear)
    // Any non-zero byte reads back as true.
    parcel.writeByte(if (leapYear) 1 else 0)
    parcel.writeInt(monthValue)
    parcel.writeLong(id)
    parcel.writeLong(userPreferencesId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AnalysisDate> {
    override fun createFromParcel(parcel: Parcel): AnalysisDate {
      return AnalysisDate(parcel)
    }

    override fun newArray(size: Int): Array<AnalysisDate?> {
      return arrayOfNulls(size)
    }
  }
}
