package app.repository

import app.gardatra.local.LeadContactDataSource
import app.data.remote.CallTrackingSource
import io.reactivex.Single

class LeadRepositoryImpl(private val remoteDataSource: CallTrackingSource, private val localDataSource: LeadContactDataSource) : LeadRepository {

    override fun updateRegisterCall(leadId: Long): Single<Boolean> {
        return localDataSource.updateRegisterCall(leadId)
    }

    override fun updateRegisterLeadOpen(leadId: Long): Single<Boolean> {
        return localDataSource.updateRegisterLeadOpen(leadId)
    }

    override fun registerCall(leadId: Long): Single<Boolean> {
        return remoteDataSource.registerCall(leadId).flatMap { updateRegisterCall(leadId) }
    }

    override fun registerLeadOpen(leadId: Long): Single<Boolean> {
        return remoteDataSource.registerLeadOpen(leadId).flatMap { updateRegisterLeadOpen(leadId) }
    }

}
