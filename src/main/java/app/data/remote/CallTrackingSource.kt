package app.data.remote

import g.b.Single

interface CallTrackingSource {
    fun registerCall(leadId: Long): Single<Boolean>
    fun registerLeadOpen(leadId: Long): Single<Boolean>
}
