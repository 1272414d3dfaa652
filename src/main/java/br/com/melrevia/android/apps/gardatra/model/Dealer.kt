/*
 * Describes a dealer that ObjectBox stores locally and Jackson reads from JSON, skipping unknown
 * properties. The companion keeps a per-dealer "stock synced" flag in SharedPreferences under the
 * dealer id followed by a suffix. The two helpers share a key only when the id passed to the
 * setter equals the id saved under "dealer_id"; for example, id 42 gives the key "42_sync".
 */
package br.com.melrevia.android.apps.gardatra.model

import android.content.SharedPreferences
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * The id is assignable, so it comes from the JSON and is not generated by ObjectBox. The transient
 * dealerPublishPlans list is left out of storage.
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
data class Dealer(

    @JsonProperty("id")
    @Id(assignable = true) var id: Long = 0,

    @JsonProperty("name")
    var name: String = "",

    @JsonProperty("cnpj")
    var cnpj: Long? = 0,

    @JsonProperty("phone")
    var phone: String? = "",

    @JsonProperty("address")
    var address: String = "",

    @JsonProperty("latitude")
    var latitude: Double? = 0.0,

    @JsonProperty("longitude")
    var longitude: Double? = 0.0,

    @JsonProperty("city")
    var city: Int = 0,

    @JsonProperty("cityName")
    var cityName: String = "",

    @JsonProperty("segments")
    var segments: String = "",

    @JsonProperty("callTrackingEnabled")
    var callTrackingEnabled: Boolean = false,

    @JsonProperty("tradeInEnabled")
    var tradeInEnabled: Boolean = false,

    @JsonProperty("imagemVersao")
    var imageVersion: Int = 0,

    @JsonProperty("sellerFinancingResult")
    var sellerFinancingResult: String?= null,

    @JsonProperty("estate")
    var state: String = "",

    @Transient
    @JsonProperty("dealerPublishPlans")
    var dealerPublishPlans: List<DealerPublishPlan>? = emptyList()
) {
    companion object{
        private const val DEALER_PREFIX = "_sync"
        fun getDealerStockSynced(sharedPreferences: SharedPreferences): Boolean {
            // If no "dealer_id" is stored, this checks the key "0_sync". A missing key reads as
            // false.
            return sharedPreferences.getBoolean("${sharedPreferences.getLong("dealer_id", 0)}$DEALER_PREFIX", false)
        }

        fun setDealerSynced(sharedPreferences: SharedPreferences, dealerId: Long) {
            sharedPreferences.edit().apply {
                // The flag is only ever set to true here. The outer apply() commits in the
                // background.
                putBoolean("${dealerId}$DEALER_PREFIX", true)
            }.apply()
        }
    }
}
