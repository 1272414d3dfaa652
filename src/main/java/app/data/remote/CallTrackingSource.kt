/*
 * Contract for reporting a call or a lead opening, each answering with a Boolean.
 */
package app.data.remote

import io.reactivex.Single
interface CallTrackingSource {
    fun registerCall(leadId: Long): Single<Boolean>
    fun registerLeadOpen(leadId: Long): Single<Boolean>
}
