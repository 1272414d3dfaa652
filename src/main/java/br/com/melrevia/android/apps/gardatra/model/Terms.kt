/*
 * Models a term record in three ways: Jackson fills it from JSON by its snake_case keys and skips
 * unknown keys, ObjectBox stores it with id as the key, and Android passes it between components
 * as a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them, so the two change together. isSigned is derived from signatureDate when an instance
 * is built.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Terms (
        @JsonProperty("id") @Id var id : Long? = 0,
        @JsonProperty("term_id") var termId : Long = 0,
        @JsonProperty("term_name") var termName : String = "",
        @JsonProperty("term_description") var termDescription : String = "",
        @JsonProperty("term_version") var termVersion : Int = 0,
        @JsonProperty("term_creation_date") var termCreationDate : Long = 0,
        @JsonProperty("anunciante_id") var advertiserId : Long = 0,
        @JsonProperty("archive_url") var archiveUrl : String = "",
        @JsonProperty("signature_date") var signatureDate : Long? = 0,
        @JsonProperty("signature_user_email") var signatureUserEmail : String? = ""
) : Parcelable {

    /**
     * Declared in the body, so equals, hashCode, toString and the parcel all leave it out; the
     * receiving side recomputes it in init.
     */
    var isSigned :  Boolean = false

    /**
     * Runs after the primary constructor and again on copy, so assigning signatureDate later
     * leaves isSigned stale.
     */
    init {
        // Both null and 0 count as unsigned; for example, 0L gives false and 1L gives true.
        isSigned = signatureDate != null && signatureDate != 0L
    }

    /**
     * id and signatureDate go through readValue so that a null survives the round trip; the !!
     * reads throw if a non-null string field comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeLong(termId)
        parcel.writeString(termName)
        parcel.writeString(termDescription)
        parcel.writeInt(termVersion)
        parcel.writeLong(termCreationDate)
        parcel.writeLong(advertiserId)
        parcel.writeString(archiveUrl)
        parcel.writeValue(signatureDate)
        parcel.writeString(signatureUserEmail)

    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when it rebuilds a Terms instance from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Terms> {
        override fun createFromParcel(parcel: Parcel): Terms {
            return Terms(parcel)
        }

        override fun newArray(size: Int): Array<Terms?> {
            return arrayOfNulls(size)
        }
    }

}
