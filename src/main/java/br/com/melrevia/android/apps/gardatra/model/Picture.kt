/*
 * A picture tied to a dealId is stored by ObjectBox, serialized by Jackson with only pictureId
 * exposed, and passed between Android components as a Parcelable. Order and upload status stay
 * local. localPath is kept out of both the database and JSON but still travels in the parcel.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Convert
import br.com.melrevia.android.apps.gardatra.model.converter.UploadStatusConverter
import io.objectbox.annotation.Id

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class Picture(
    @Id(assignable = true) @field:JsonIgnore var id: Long = 0L,

    @get:JsonProperty(value = "pictureId") @set:JsonProperty(value = "pictureId") var pictureId: String = "",
    @field:JsonIgnore var order: Int = 0,
    @field:JsonIgnore @Convert(converter = UploadStatusConverter::class, dbType = String::class) var uploadStatus: UploadStatus = UploadStatus.NOT_UPLOADED,
    @field:JsonIgnore var dealId: String = ""

) : Parcelable {
    @JsonIgnore
    @Transient var localPath: String = ""

    /**
     * Reads values in exactly the order writeToParcel writes them, so adding a field means
     * changing both methods in step.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        UploadStatus.values()[parcel.readInt()],
        parcel.readString()!!
    ) {
        // localPath is written last, so it is read after the primary-constructor fields.
        localPath = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(pictureId)
        parcel.writeInt(order)
        // Written as an ordinal and read back by index, so reordering UploadStatus constants
        // breaks existing parcels.
        parcel.writeInt(uploadStatus.ordinal)
        parcel.writeString(dealId)
        parcel.writeString(localPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            return Picture(parcel)
        }

        override fun newArray(size: Int): Array<Picture?> {
            return arrayOfNulls(size)
        }
    }
}
