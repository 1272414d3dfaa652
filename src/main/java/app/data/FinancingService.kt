/*
 * Declares one call that takes a dealer id, a LeadPdv and a one-tap flag, and emits a single
 * LeadPdv.
 */
package app.data

import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import io.reactivex.Single

interface FinancingService {
    fun getFinancingSimulation(dealerId: Long, lead: LeadPdv, oneTapPurchase: Boolean): Single<LeadPdv>
}
