/*
 * Stores one link between a deal, keyed by the string dealId, and an equipment id as an ObjectBox
 * entity, which Jackson can also read while skipping unknown JSON fields.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class DealEquipment(
    @Id var id: Long = 0,
    var dealId: String = "",
    var equipmentId: Long = 0
) : Parcelable {

    /**
     * Reads long, string, long in the same order writeToParcel writes them, so changing one side
     * alone corrupts the read; the !! throws if the dealId slot holds null.
     */
    constructor(source: Parcel) : this(
        source.readLong(),
        source.readString()!!,
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(dealId)
        writeLong(equipmentId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DealEquipment> = object : Parcelable.Creator<DealEquipment> {
            override fun createFromParcel(source: Parcel): DealEquipment = DealEquipment(source)
            override fun newArray(size: Int): Array<DealEquipment?> = arrayOfNulls(size)
        }
    }
}
