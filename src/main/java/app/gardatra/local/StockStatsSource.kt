/*
 * Declares a one-shot request for stock statistics, delivered as a Single that emits one value or
 * an error.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.StockStats

import io.reactivex.Single
interface StockStatsSource
{
    fun getStockStats(): Single<StockStats>
}
