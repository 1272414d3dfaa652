/*
 * Pairs a color integer with a status label.
 */
package br.com.melrevia.android.apps.gardatra.model

data class LeadStatus(
    val color: Int,
    val status: String
)
