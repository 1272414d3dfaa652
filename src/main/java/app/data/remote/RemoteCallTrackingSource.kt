/*
 * Reports a call or a lead opening for a lead id by forwarding each to its REST call.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.net.RestServices
import io.reactivex.Single
class RemoteCallTrackingSource(private val restServices: RestServices) : CallTrackingSource {
    override fun registerCall(leadId: Long): Single<Boolean> = restServices.registerCall(leadId)

    override fun registerLeadOpen(leadId: Long): Single<Boolean> = restServices.registerLeadOpen(leadId)
}
