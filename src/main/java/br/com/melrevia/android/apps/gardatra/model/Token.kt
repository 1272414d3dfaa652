/*
 * Models an access and refresh token pair that is parsed from JSON, stored as an ObjectBox entity
 * and passed between Android components as a Parcelable. The JSON gives lifetimes as relative
 * seconds; setExpiresDate and setRefreshExpiresDate turn them into absolute dates, and until they
 * run both dates stay null, so both validity checks return false.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import java.util.Calendar
import java.util.Date

/**
 * Unknown JSON keys are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Token(
        @JsonProperty("access_token")
        var accessToken: String = "",
        @JsonProperty("refresh_token")
        var refreshToken: String = "",
        @JsonProperty("token_type")
        var tokenType: String = "",
        @JsonProperty("expires_in")
        var expiresIn: Int = 0,
        @JsonProperty("refresh_expires_in")
        var refreshExpiresIn: Int = 0
) : Parcelable {
    /**
     * Zero marks an object ObjectBox has not stored yet; a put assigns the real id.
     */
    @Id var id: Long = 0

    var expiresDate: Date? = null
    var refreshExpiresDate: Date? = null

    val isRefreshTokenValid: Boolean
        get() {
            val refreshExpiresDate = this.refreshExpiresDate ?: return false
            val currentDate = Calendar.getInstance().timeInMillis
            // Validity ends at the expiry instant itself, so equal milliseconds already count as
            // expired.
            return currentDate < refreshExpiresDate.time
        }

    val isValid: Boolean
        get() {
            val expiresDate = this.expiresDate ?: return false
            val currentDate = Calendar.getInstance().timeInMillis
            return currentDate < expiresDate.time
        }

    /**
     * Fields are read in exactly the order writeToParcel writes them; changing one side without
     * the other corrupts every later field.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt()
    ) {
        id = source.readLong()
        expiresDate = source.readSerializable() as Date?
        refreshExpiresDate = source.readSerializable() as Date?
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeString(refreshToken)
        writeString(tokenType)
        writeInt(expiresIn)
        writeInt(refreshExpiresIn)
        writeLong(id)
        writeSerializable(expiresDate)
        writeSerializable(refreshExpiresDate)
    }

    fun setExpiresDate() {
        val expiresDate = Calendar.getInstance()
        // The count is relative to the moment of this call, so it belongs right after the token
        // arrives; for example, expiresIn of 3600 gives now plus one hour.
        expiresDate.add(Calendar.SECOND, expiresIn)
        this.expiresDate = expiresDate.time
    }

    fun setRefreshExpiresDate() {
        val refreshExpiresDate = Calendar.getInstance()
        refreshExpiresDate.add(Calendar.SECOND, refreshExpiresIn)
        this.refreshExpiresDate = refreshExpiresDate.time
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Token> = object : Parcelable.Creator<Token> {
            override fun createFromParcel(source: Parcel): Token = Token(source)
            override fun newArray(size: Int): Array<Token?> = arrayOfNulls(size)
        }

    }
}
