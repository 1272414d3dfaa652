package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// A portal (provider) with the dealer's plans on it and, where the portal asks for one, its trims
@JsonIgnoreProperties(ignoreUnknown = true)
data class ProviderPlan(
    @JsonProperty("providerName") val providerName: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("plans") val plans: List<Plan>? = null,
    @JsonProperty("trims") val trims: List<Trim>? = null
) {
    @JsonIgnore
    var trimSuggestion: Trim? = null
}
