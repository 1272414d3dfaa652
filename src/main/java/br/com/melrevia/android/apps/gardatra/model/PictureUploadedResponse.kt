/*
 * Maps a picture upload reply from JSON, reading urlPhotos into pictureUrl and defaulting missing
 * fields to empty strings.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class PictureUploadedResponse(
    @JsonProperty(value = "pictureId") val pictureId: String = "",
    @JsonProperty(value = "urlPhotos") val pictureUrl: String = ""
)
