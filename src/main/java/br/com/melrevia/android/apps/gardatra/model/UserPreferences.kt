/*
 * UserPreferences holds a user's search-preference analysis that is parsed from JSON with
 * Portuguese keys, stored with ObjectBox and passed between Android components as a Parcelable.
 * Jackson fills the constructor properties, and interestLevel arrives as an int that
 * IntToInterestLevelTypeConverter turns into InterestLevelType. In the database
 * InterestLevelTypeConverter keeps that enum as an Int, and the @Transient lists and analysisDate
 * are not persisted. The Parcel constructor must read values in exactly the order writeToParcel
 * writes them, or every later field is read from the wrong bytes.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import br.com.melrevia.android.apps.gardatra.model.converter.jackson.IntToInterestLevelTypeConverter
import br.com.melrevia.android.apps.gardatra.model.userpreferences.AnalysisDate
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Category
import br.com.melrevia.android.apps.gardatra.model.userpreferences.City
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Make
import br.com.melrevia.android.apps.gardatra.model.userpreferences.MarketClass
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Model
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Price
import br.com.melrevia.android.apps.gardatra.model.userpreferences.UserPreferencesColor
import br.com.melrevia.android.apps.gardatra.model.userpreferences.Year

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Convert
import br.com.melrevia.android.apps.gardatra.model.converter.InterestLevelTypeConverter

/**
 * Unknown JSON keys are skipped, so extra fields in a response do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class UserPreferences(
        @JsonProperty("message")
        var message: String? = "",
        @JsonProperty("modeloMaisPesquisado")
        var mostSearchedModel: String? = "",
        @JsonProperty("precoMaisPesquisado")
        var mostSearchedPrice: String? = "",
        @JsonProperty("categoriaMaisPesquisada")
        var mostSearchedCategory: String? = "",
        @JsonProperty("corMaisPesquisada")
        var mostSearchedColor: String? = "",
        @JsonProperty("perfil")
        @JsonDeserialize(converter = IntToInterestLevelTypeConverter::class)
        @Convert(converter = InterestLevelTypeConverter::class, dbType = Int::class) val interestLevel: InterestLevelType? = InterestLevelType.START_OF_SEARCH,
        @JsonProperty("exibeMaisBuscados")
        var showMostSearched: Boolean = false,
        @JsonProperty("dataReferenciaAnalise")
        var referenceDateAnalysis: String? = "",
        @JsonProperty("dataAnalise")
        @Transient
        var analysisDate: AnalysisDate? = AnalysisDate(),
        @JsonProperty("categorias")
        @Transient
        var categories: List<Category>? = emptyList(),
        @JsonProperty("classeMercado")
        @Transient
        var marketClass: List<MarketClass>? = emptyList(),
        @JsonProperty("cidades")
        @Transient
        var cities: List<City>? = emptyList(),
        @JsonProperty("marcas")
        @Transient
        var makes: List<Make>? = emptyList(),
        @JsonProperty("cores")
        @Transient
        var colors: List<UserPreferencesColor>? = emptyList(),
        @JsonProperty("modelos")
        @Transient
        var models: List<Model>? = emptyList(),
        @JsonProperty("anos")
        @Transient
        var years: List<Year>? = emptyList(),
        @JsonProperty("precos")
        @Transient
        var prices: List<Price>? = emptyList()
) : Parcelable {

    // ObjectBox uses 0 as "not stored yet" and assigns the real id on put. Because id is declared
    // in the body, it is left out of the data class equals, hashCode, toString and copy.
    @JsonIgnore
    @Id var id: Long = 0
    // Like id, leadId sits outside the primary constructor, so two instances that differ only in
    // leadId are still equal.
    var leadId: Long = 0

    // Arguments follow the write order exactly. interestLevel comes back as values()[ordinal], so
    // a null that was written as 0 returns as the first constant. A list written as null comes
    // back as null.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            InterestLevelType.values()[parcel.readInt()],
            parcel.readByte() != 0.toByte(),
            parcel.readString(),
            parcel.readParcelable(AnalysisDate::class.java.classLoader),
            parcel.createTypedArrayList(Category),
            parcel.createTypedArrayList(MarketClass),
            parcel.createTypedArrayList(City),
            parcel.createTypedArrayList(Make),
            parcel.createTypedArrayList(UserPreferencesColor),
            parcel.createTypedArrayList(Model),
            parcel.createTypedArrayList(Year),
            parcel.createTypedArrayList(Price)) {
        // id and leadId are written after all constructor fields, so they are read last, here in
        // the body.
        id = parcel.readLong()
        leadId = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(mostSearchedModel)
        parcel.writeString(mostSearchedPrice)
        parcel.writeString(mostSearchedCategory)
        parcel.writeString(mostSearchedColor)
        // A null interestLevel is written as ordinal 0, so it cannot come back as null.
        parcel.writeInt(interestLevel?.ordinal ?: 0)
        // The boolean travels as a byte, 1 or 0, and is read back as "not 0".
        parcel.writeByte(if (showMostSearched) 1 else 0)
        parcel.writeString(referenceDateAnalysis)
        parcel.writeParcelable(analysisDate, flags)
        parcel.writeTypedList(categories)
        parcel.writeTypedList(marketClass)
        parcel.writeTypedList(cities)
        parcel.writeTypedList(makes)
        parcel.writeTypedList(colors)
        parcel.writeTypedList(models)
        parcel.writeTypedList(years)
        parcel.writeTypedList(prices)
        // These two go last to match the read order in the Parcel constructor.
        parcel.writeLong(id)
        parcel.writeLong(leadId)
    }

    // 0 means no file descriptors are written into the Parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<UserPreferences> {
        override fun createFromParcel(parcel: Parcel): UserPreferences {
            return UserPreferences(parcel)
        }

        /**
         * Gives a nulls-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserPreferences?> {
            return arrayOfNulls(size)
        }
    }

}
