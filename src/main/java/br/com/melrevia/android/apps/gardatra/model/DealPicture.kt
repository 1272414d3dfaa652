/*
 * Stores one link between a deal and a picture, both by string id, as an ObjectBox entity, which
 * Jackson can also read while skipping unknown JSON fields.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class DealPicture(
    @Id var id: Long = 0,
    var dealId: String = "",
    var pictureId: String = ""
) : Parcelable {

    /**
     * Reads long, string, string in the same order writeToParcel writes them, so the two must
     * change together; each !! throws if a string slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(dealId)
        writeString(pictureId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealPicture> = object : Parcelable.Creator<DealPicture> {
            override fun createFromParcel(source: Parcel): DealPicture = DealPicture(source)
            override fun newArray(size: Int): Array<DealPicture?> = arrayOfNulls(size)
        }
    }
}
