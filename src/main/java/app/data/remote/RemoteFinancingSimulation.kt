/*
 * Requests a financing simulation for a dealer's lead from the REST service, passing the
 * notification flag along, and returns the LeadPdv the server sends back.
 */
package app.data.remote

import app.data.RemoteFinancingService
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single
class RemoteFinancingSimulation(private val restServices: RestServices) :
    RemoteFinancingService {
    override fun getFinancingSimulation(
        dealerId: Long,
        leadPdv: LeadPdv,
        sendNotification: Boolean
    ): Single<LeadPdv> =
        restServices.getFinancingSimulation(dealerId, leadPdv, sendNotification)

}
