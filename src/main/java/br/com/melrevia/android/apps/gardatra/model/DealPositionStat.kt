/*
 * Immutable value pairing a priority with two position counts and a per-priority total.
 */
package br.com.melrevia.android.apps.gardatra.model

data class DealPositionStat(val priority: Int, val positionWithPhoto: Int, val positionWithoutPhoto: Int,
                            val totalCarsPerPriority: Int)
