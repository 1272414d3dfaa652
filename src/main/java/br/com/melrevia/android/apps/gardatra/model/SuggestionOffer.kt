package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

// An offer the financing simulation suggests; the app keeps it with the result and reads none of its fields
@JsonIgnoreProperties(ignoreUnknown = true)
class SuggestionOffer() : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestionOffer> = object : Parcelable.Creator<SuggestionOffer> {
            override fun createFromParcel(source: Parcel) = SuggestionOffer()
            override fun newArray(size: Int): Array<SuggestionOffer?> = arrayOfNulls(size)
        }
    }
}
