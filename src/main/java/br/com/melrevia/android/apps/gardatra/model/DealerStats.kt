/*
 * Carries a dealer's statistics, read from JSON with unknown fields ignored and stored by
 * ObjectBox.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class DealerStats(
        @JsonProperty("dealerId") val dealerId: Long,
        @JsonProperty("iqe") val iqe: Float,
        @JsonProperty("inventoryTurnoverDays") val inventoryTurnoverDays: Int,
        @JsonProperty("stockHash") val stockHash: Int,
        @JsonProperty("impressionsPerDetailGlobalMean") val impressionsPerDetailGlobalMean: Int,
        @JsonProperty("impressions30days") val impressions30days: Int,
        @JsonProperty("details30days") val details30days: Int,
        @JsonProperty("leads30days") val leads30days: Int) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy;
     * being assignable, the stored key is whatever value is set here.
     */
    @Id(assignable = true)
    var id: Long = 0
}
