/*
 * Pairs a provider name with a Deal under the JSON names provider and anuncio.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonProperty

data class PlanWithErrorRequest(
    @set:JsonProperty(value = "provider") var providerName: String,
    @set:JsonProperty(value = "anuncio") var deal: Deal
)
