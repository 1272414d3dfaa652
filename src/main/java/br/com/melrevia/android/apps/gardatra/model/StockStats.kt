/*
 * Combines optional quality, price and turnover sections, each null unless supplied.
 */
package br.com.melrevia.android.apps.gardatra.model

data class StockStats(
    val stockQuality: StockQuality? = null,
    val stockPrices : StockPrices? = null,
    val stockTurnover : StockTurnover? = null
)
