/*
 * Holds six Int values, one for each day-range bucket up to 90-plus.
 */
package br.com.melrevia.android.apps.gardatra.model

data class StockTurnover(
    val days0to15 : Int,
    val days15to30 : Int,
    val days30to45 : Int,
    val days45to60 : Int,
    val days60to90 : Int,
    val days90Plus : Int
)
