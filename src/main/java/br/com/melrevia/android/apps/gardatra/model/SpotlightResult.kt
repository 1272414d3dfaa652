package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// The server's answer to turning a deal's spotlight on or off
@JsonIgnoreProperties(ignoreUnknown = true)
data class SpotlightResult(
    @JsonProperty("dealId") val dealId: String? = null,
    @JsonProperty("spotlight") val spotlight: Boolean = false
)
