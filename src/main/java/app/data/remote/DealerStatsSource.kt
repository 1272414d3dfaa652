/*
 * Contract for fetching a single DealerStats value for a dealer id.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealerStats
import io.reactivex.Single

interface DealerStatsSource {
  fun getDealerStats(dealerId: Long): Single<DealerStats>
}
