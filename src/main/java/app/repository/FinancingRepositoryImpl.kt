/*
 * Implements the local financing interface by passing the lead id, LeadPdv and updateReservation
 * flag unchanged to the remote service and returning its Single directly.
 */
package app.repository

import app.data.LocalFinancingService
import app.data.RemoteFinancingService
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import io.reactivex.Single
class FinancingRepositoryImpl(private val remoteDataSource: RemoteFinancingService) :
        LocalFinancingService {
    override fun getFinancingSimulation(leadId: Long, leadPdv: LeadPdv, updateReservation: Boolean)
            : Single<LeadPdv> {
        return remoteDataSource.getFinancingSimulation(leadId, leadPdv, updateReservation)
    }
}
