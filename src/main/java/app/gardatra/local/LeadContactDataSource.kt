/*
 * Contract to mark a lead as contacted or as opened, keyed by leadId.
 */
package app.gardatra.local

import io.reactivex.Single

interface LeadContactDataSource {
    fun markContacted(leadId: Long): Single<Boolean>
    fun markLeadOpened(leadId: Long): Single<Boolean>
}
