/*
 * Declares one call that emits a single PriceStats for segmento, modeloId, anoModelo and keywords.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.PriceStats
import io.reactivex.Single

interface PriceStatsService {
    fun getPriceStats(segmento: String, modeloId: Long, anoModelo: Int, keywords: Int): Single<PriceStats>
}
