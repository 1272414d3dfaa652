package br.com.melrevia.android.apps.gardatra.model

// How many published deals are priced above, below and at the market average
data class StockPrices(val above: Int, val below: Int, val average: Int)
