/*
 * Records lead events remotely, then mirrors them locally: the mark methods use only the local
 * source, while the register methods chain remote then local.
 */
package app.repository

import app.gardatra.local.LeadContactDataSource
import app.data.remote.CallTrackingSource
import io.reactivex.Single

class LeadRepositoryImpl(private val remoteDataSource: CallTrackingSource, private val localDataSource: LeadContactDataSource) : LeadRepository {

    override fun markContacted(leadId: Long): Single<Boolean> {
        return localDataSource.markContacted(leadId)
    }

    override fun markLeadOpened(leadId: Long): Single<Boolean> {
        return localDataSource.markLeadOpened(leadId)
    }

    override fun registerCall(leadId: Long): Single<Boolean> {
        // markContacted runs only after the remote call succeeds, and its Boolean is returned; a
        // remote error skips the local mark.
        return remoteDataSource.registerCall(leadId).flatMap { markContacted(leadId) }
    }

    override fun registerLeadOpen(leadId: Long): Single<Boolean> {
        return remoteDataSource.registerLeadOpen(leadId).flatMap { markLeadOpened(leadId) }
    }

}
