/*
 * Immutable value holding one position and the total count for its priority.
 */
package br.com.melrevia.android.apps.gardatra.model

data class DealPositionStatNew(val position: Int, val totalCarsPerPriority: Int)
