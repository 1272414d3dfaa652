package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// The server's answer to syncing away the dealer's pictures removed from the image host
@JsonIgnoreProperties(ignoreUnknown = true)
data class RemoveCloudinary(
    @JsonProperty("dealerId") val dealerId: Long = 0,
    @JsonProperty("removed") val removed: Int = 0
)
