/*
 * Ranks a price against price lists grouped by priority, filled from JSON by Jackson with unknown
 * fields ignored. getPositionStats merges every list into one sorted list, getPosition counts how
 * many of those prices the input meets or exceeds, and the result pairs that rank with the total
 * count.
 */
package br.com.melrevia.android.apps.gardatra.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class DealPositionProcessor(
    @JsonProperty("pricesByPriority") var pricesByPriority: Map<Int, List<Float>>,
    @JsonProperty("prioritiesMap") var prioritiesMap: Map<Int, Int>
) {
    // Key is "1", the two-digit map key of the priority, then 1 with picture or 2 without
    private fun getMapKey(priority: Int?, hasPicture: Boolean): Int {
        // A null priority, or one absent from the map's values, yields key 0; key 3 with a picture
        // formats to "1031", parsed as 1031.
        val selectedMapKey = prioritiesMap.keys.firstOrNull { prioritiesMap[it] == priority } ?: 0
        return String.format("1%02d%d", selectedMapKey, if (hasPicture) 1 else 2).toInt()
    }

    private fun getPosition(prices: List<Float>, inputPrice: Float): Int {
        var position = 0
        for (price in prices) {
            if (inputPrice >= price) {
                position++
            }
        }
        // Counts listed prices at or below inputPrice, with a floor of 1: for [10, 20, 30], 25
        // gives 2, 35 gives 3 and 5 gives 1.
        return position.takeIf { it != 0 } ?: 1
    }

    fun getPositionStats(price: Float) : DealPositionStatNew {
        val allPrices: MutableList<Float> = ArrayList()
        for (key in pricesByPriority.keys) {
            val prices: List<Float> = pricesByPriority[key] ?: ArrayList()
            allPrices.addAll(prices)
        }
        if (allPrices.isEmpty()) {
            // With no prices at all, the single 1f makes every result position 1 of 1.
            allPrices.add(1f)
        }
        allPrices.sort()
        return DealPositionStatNew(getPosition(allPrices, price), allPrices.size)
    }
}
