/*
 * Bundles three Int tallies about missing descriptions and too few pictures.
 */
package br.com.melrevia.android.apps.gardatra.model

data class StockQuality(val noDescription: Int, val fewPictures : Int, val noPictures : Int)
