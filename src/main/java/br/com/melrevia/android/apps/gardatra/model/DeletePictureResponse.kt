/*
 * Maps the deleted flag from a picture-deletion JSON reply, ignoring any other fields.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DeletePictureResponse(@JsonProperty("deleted") val deleted: Boolean)
