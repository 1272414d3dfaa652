/*
 * Holds one dealer's publishing plan, read from JSON and stored by ObjectBox: five priority
 * quantities and three feature quantities tied to a dealer and a publish provider. JSON fields not
 * listed here are ignored on read.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Every parameter has a default, so the class can be built with no arguments, and the assignable
 * id keeps the id from JSON as the stored key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class DealerPublishPlan(
        //id from db (objectbox)
        @JsonProperty("id") @Id(assignable = true) var id: Long = 0,

        @JsonProperty("zeroKm") var zeroKm: Boolean = false,
        @JsonProperty("dealerId") var dealerId: Long = 0,
        @JsonProperty("publishProviderId") var publishProviderId: Long = 0,
        @JsonProperty("priority1Qty") var priority1Qty: Int = 0,
        @JsonProperty("priority2Qty") var priority2Qty: Int = 0,
        @JsonProperty("priority3Qty") var priority3Qty: Int = 0,
        @JsonProperty("priority4Qty") var priority4Qty: Int = 0,
        @JsonProperty("priority5Qty") var priority5Qty: Int = 0,
        @JsonProperty("feature1Qty") var feature1Qty: Int = 0,
        @JsonProperty("feature2Qty") var feature2Qty: Int = 0,
        @JsonProperty("feature3Qty") var feature3Qty: Int = 0
)
