/*
 * Id and name pair read from JSON, ignoring unknown keys.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Group(
    val id: Long = 0,
    val nome: String = ""
)
