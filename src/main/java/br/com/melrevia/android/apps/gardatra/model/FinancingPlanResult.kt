/*
 * Carries a financing plan response that Jackson builds from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep one field order:
 * modelYear, tac, sop, plans, then the offer list. CREATOR builds instances through that
 * constructor.
 */
package br.com.melrevia.android.apps.gardatra.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FinancingPlanResult(
    @JsonProperty("modelYear") var modelYear: Int = 0,
    @JsonProperty("tac") var tac: Float = 0.0f,
    @JsonProperty("suggestionsOffersSearchRest") var sop: String? = null,
    @JsonProperty("plans") var plans: FinancingPlans? = null,
    @JsonProperty("suggestionsOffers") var suggestionsOffers: List<SuggestionOffer> = listOf()

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(modelYear)
            writeFloat(tac)
            writeString(sop)
            // A null plans is written as a marker that readParcelable turns back into null.
            writeParcelable(plans, flags)
            writeList(suggestionsOffers)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in the order writeToParcel wrote them; any mismatch shifts every later value.
     */
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readFloat(),
        source.readString(),
        source.readParcelable<FinancingPlans>(FinancingPlans::class.java.classLoader),
        ArrayList<SuggestionOffer>().apply { source.readList(this, SuggestionOffer::class.java.classLoader) })


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancingPlanResult> = object : Parcelable.Creator<FinancingPlanResult> {
            override fun createFromParcel(source: Parcel): FinancingPlanResult {
                return FinancingPlanResult(source)
            }

            override fun newArray(size: Int): Array<FinancingPlanResult?> {
                return arrayOfNulls(size)
            }

        }
    }
}
