/*
 * Deal models a car listing that serves three roles at once: a Jackson JSON model, an ObjectBox
 * entity and an Android Parcelable. Properties whose getter is ignored are read from incoming JSON
 * but never written back out, while the computed properties and body fields are kept out of JSON
 * entirely. Fields marked @Transient are skipped by ObjectBox storage, yet every field still
 * travels through the Parcel. The Parcel constructor must read values in exactly the order
 * writeToParcel writes them, so any new field has to be added at the same position in both.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonGetter
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Unknown JSON keys are dropped rather than failing the parse. The id-like fields colorId, fuelId,
 * transmissionId and trimId default to -1, while counts, years and prices default to 0.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class Deal(
        @get:JsonProperty("id")
        @set:JsonProperty("id")
        var dealId: String? = null,

        @get:JsonProperty("colorId")
        @set:JsonProperty("colorId")
        var colorId: Int = -1,

        @get:JsonIgnore
        @set:JsonProperty("creationDate")
        var creationDate: Long = 0,

        @get:JsonProperty("dealerId")
        @set:JsonProperty("dealerId")
        var dealerId: Long = 0,

        @get:JsonProperty("doors")
        @set:JsonProperty("doors")
        var doors: Int = 0,

        @get:JsonProperty("equipmentsIds")
        @set:JsonProperty("equipmentsIds")
        @Transient var equipmentsIds: List<Long>? = emptyList(),

        @get:JsonProperty("fuelId")
        @set:JsonProperty("fuelId")
        var fuelId: Int = -1,

        @get:JsonProperty("km")
        @set:JsonProperty("km")
        var mileage: Int? = 0,

        @get:JsonIgnore
        @set:JsonProperty("lastUpdate")
        var lastUpdate: Long? = 0,

        @get:JsonIgnore
        @set:JsonProperty("makeName")
        var makeDescription: String? = "",

        @get:JsonIgnore
        @set:JsonProperty("modelName")
        var modelDescription: String? = "",

        @get:JsonProperty("modelYear")
        @set:JsonProperty("modelYear")
        var modelYear: Int = 0,

        @get:JsonProperty("photosIds")
        @set:JsonProperty("photosIds")
        @Transient var picturesIds: MutableList<String>? = arrayListOf(),

        @get:JsonProperty("newImages")
        @set:JsonProperty("newImages")
        @Transient var newImages: MutableList<String>? = arrayListOf(),

        @get:JsonProperty("plate")
        @set:JsonProperty("plate")
        var plate: String? = "",

        @get:JsonProperty("molicarId")
        @set:JsonProperty("molicarId")
        var molicarId: String? = "",

        @get:JsonProperty("price")
        @set:JsonProperty("price")
        var price: Double = 0.toDouble(),

        @get:JsonIgnore
        @set:JsonProperty("priceResale")
        var priceResale: Double = 0.toDouble(),

        @get:JsonProperty("productionYear")
        @set:JsonProperty("productionYear")
        var manufacturingYear: Int = 0,

        @get:JsonProperty("text")
        @set:JsonProperty("text")
        var description: String? = "",

        @get:JsonProperty("tipoAnuncio")
        @set:JsonProperty("tipoAnuncio")
        var dealType: String? = "",

        @get:JsonProperty("transmission")
        @set:JsonProperty("transmission")
        var transmissionId: Int = -1,

        @get:JsonIgnore
        @set:JsonProperty("trimName")
        var trimDescription: String? = "",

        @get:JsonProperty("trimId")
        @set:JsonProperty("trimId")
        var trimId: Long = -1,

        @get:JsonIgnore
        @set:JsonProperty("urlPhotos")
        var picturesUrl: String? = "",

        @get:JsonIgnore
        @set:JsonProperty("video")
        var video: String? = "",

        @get:JsonIgnore
        @set:JsonProperty("priceStats")
        @Transient var priceStats: PriceStats? = PriceStats(),

        @get:JsonProperty("publishes")
        @set:JsonProperty("publishes")
        @Transient var publishes: MutableList<DealPublish> = arrayListOf(),

        @get:JsonProperty("hasSpotlight")
        @set:JsonProperty("hasSpotlight")
        var hasSpotlight: Boolean = false
) : Parcelable {

    // ObjectBox key, kept apart from the server's dealId and excluded from JSON; ObjectBox treats
    // 0 as a not-yet-stored object and assigns a key on put.
    @JsonIgnore
    @Id var id: Long = 0

    // Emitted as a JSON key although it is a function. For example, dealType "NOVO" with an empty
    // picturesIds gives true, but a null picturesIds gives false through the elvis fallback.
    @JsonGetter("usePhotosFromZeroKMGallery")
    fun usePhotosFromZeroKMGallery() = isZeroKm && (picturesIds?.isEmpty() ?: false)

    // This and the following @Transient body fields are neither in JSON nor in ObjectBox storage;
    // they survive only through the Parcel.
    @JsonIgnore
    @Transient var fuelDescription: String? = ""

    @JsonIgnore
    @Transient var colorDescription: String? = ""

    @JsonIgnore
    @Transient var transmissionDescription: String? = ""

    @JsonIgnore
    @Transient var equipmentsDescriptions: List<String>? = listOf()

    // Non-null, unlike the neighbouring lists, which is why the Parcel constructor forces its read
    // with !!.
    @JsonIgnore
    @Transient var picturesToDelete: MutableList<String> = arrayListOf()

    // Falls back to the default image base URL when no pictures URL is set.
    @get:JsonIgnore
    val correctPicturesUrl: String
        get() {
            // isNullOrBlank treats null, "" and whitespace-only values alike, so "   " also falls
            // back to the default URL.
            if (picturesUrl.isNullOrBlank())
                return "https://img1.images.example/dbimg/imgadicionalanuncio/5/"

            // Known non-null here because the blank check above returned false.
            return picturesUrl!!
        }

    @JsonIgnore
    @Transient var foundByPlate: Boolean = false

    @get:JsonIgnore
    val plansWithErrors: List<DealPublish>
        get() = publishes.filter {
            // Exact, case-sensitive match, so a status of "ERROR" is not counted.
            it.status == "error"
        }

    @get:JsonIgnore
    var melreViaDealId = 1L

    // singleOrNull yields null for zero matches and also for two or more, so a deal published
    // twice to the MELREVIA provider reports false.
    @JsonIgnore
    fun hasMelreviaProvider(): Boolean = publishes.singleOrNull { it.providerName == Provider.MELREVIA.providerName } != null

    // Exact, case-sensitive comparison; "novo" or null counts as not new.
    @get:JsonIgnore
    val isZeroKm: Boolean
        get() = dealType == "NOVO"

    // Arguments follow the primary constructor order, which matches the first 29 writes in
    // writeToParcel.
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            arrayListOf<Long>().apply {
                // readList fills the freshly created list in place, so equipmentsIds is never null
                // after unparcelling even if it was written as null.
                parcel.readList(this, Long::class.java.classLoader)
            },
            parcel.readInt(),
            parcel.readValue(Int::class.java.classLoader) as? Int?,
            parcel.readValue(Long::class.java.classLoader) as? Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(PriceStats::class.java.classLoader),
            parcel.createTypedArrayList(DealPublish.CREATOR)!!,
            parcel.readInt() == 1) {
        // Body properties are read after the constructor arguments, in the same order as the last
        // eight writes.
        id = parcel.readLong()
        fuelDescription = parcel.readString()
        colorDescription = parcel.readString()
        transmissionDescription = parcel.readString()
        equipmentsDescriptions = parcel.createStringArrayList()
        picturesToDelete = parcel.createStringArrayList()!!
        foundByPlate = parcel.readInt() == 1
        melreViaDealId = parcel.readLong()
    }

    // Order here is the wire format the Parcel constructor depends on; reordering either side
    // shifts every later value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealId)
        parcel.writeInt(colorId)
        parcel.writeLong(creationDate)
        parcel.writeLong(dealerId)
        parcel.writeInt(doors)
        parcel.writeList(equipmentsIds)
        parcel.writeInt(fuelId)
        // writeValue is used instead of writeInt or writeLong because these two properties are
        // nullable and writeValue can encode null.
        parcel.writeValue(mileage)
        parcel.writeValue(lastUpdate)
        parcel.writeString(makeDescription)
        parcel.writeString(modelDescription)
        parcel.writeInt(modelYear)
        parcel.writeStringList(picturesIds)
        parcel.writeStringList(newImages)
        parcel.writeString(plate)
        parcel.writeString(molicarId)
        parcel.writeDouble(price)
        parcel.writeDouble(priceResale)
        parcel.writeInt(manufacturingYear)
        parcel.writeString(description)
        parcel.writeString(dealType)
        parcel.writeInt(transmissionId)
        parcel.writeString(trimDescription)
        parcel.writeLong(trimId)
        parcel.writeString(picturesUrl)
        parcel.writeString(video)
        parcel.writeParcelable(priceStats, flags)
        parcel.writeTypedList(publishes)
        // Booleans are encoded as 1 or 0 and decoded by comparing with 1.
        parcel.writeInt(if (hasSpotlight) 1 else 0)
        parcel.writeLong(id)
        parcel.writeString(fuelDescription)
        parcel.writeString(colorDescription)
        parcel.writeString(transmissionDescription)
        parcel.writeStringList(equipmentsDescriptions)
        parcel.writeStringList(picturesToDelete)
        parcel.writeInt(if (foundByPlate) 1 else 0)
        parcel.writeLong(melreViaDealId)
    }

    // 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR because the Android Parcelable contract looks up a static field with that name
    // to rebuild instances.
    companion object CREATOR : Parcelable.Creator<Deal> {
        override fun createFromParcel(parcel: Parcel): Deal {
            return Deal(parcel)
        }

        /**
         * Returns an array of nulls that the framework fills in afterwards.
         */
        override fun newArray(size: Int): Array<Deal?> {
            return arrayOfNulls(size)
        }
    }
}
