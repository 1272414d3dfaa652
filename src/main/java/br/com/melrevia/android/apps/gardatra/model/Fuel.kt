/*
 * Represents a fuel type as an ObjectBox entity whose id comes from the JSON instead of being
 * generated, with unknown JSON keys ignored.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
data class Fuel(
    @JsonProperty("id") @Id(assignable = true) var id: Long = 0,
    @JsonProperty("nome") var name: String = ""
)
