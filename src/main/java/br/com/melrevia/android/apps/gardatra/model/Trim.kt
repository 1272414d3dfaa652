/*
 * Trim entry read from JSON with Jackson. Unknown fields are ignored, and name may be null.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class Trim(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("name")
    val name: String?
)
