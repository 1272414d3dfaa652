package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

// A trim (or a group of trims, in children) found by the trim search; composed ids are "trimId|..."
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchResult(
    @JsonProperty("id") val id: String = "",
    @JsonProperty("name") val name: String = "",
    @JsonProperty("imageUrl") val imageUrl: String? = null,
    @JsonProperty("children") val children: List<SearchResult>? = null
)
