package app.repository

import app.data.LocalFinancingService
import app.data.RemoteFinancingService
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import g.b.y

class FinancingRepositoryImpl(private val remoteDataSource: RemoteFinancingService) :
        LocalFinancingService {
    override fun getFinancingSimulation(leadId: Long, leadPdv: LeadPdv, updateReservation: Boolean)
            : y<LeadPdv> {
        return remoteDataSource.getFinancingSimulation(leadId, leadPdv, updateReservation)
    }
}
