/*
 * Sets a flag on the LeadUniqueUser behind a lead, found in two steps: the Lead whose leadId
 * matches, then the LeadUniqueUser whose id equals that lead's leadUniqueUserId. Both methods do
 * the same lookup and differ only in which flag they set to true before writing the user back with
 * put.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser_
import br.com.melrevia.android.apps.gardatra.model.Lead_

import io.objectbox.BoxStore

import io.reactivex.Single

class LeadContactLocalDataSource(private val boxStore: BoxStore) : LeadContactDataSource {
    override fun markContacted(leadId: Long): Single<Boolean> {
        // Runs on subscription and succeeds with true even when no lead or no linked user matches,
        // so true says the work finished, not that a flag changed.
        return Single.create<Boolean>({ source ->
            try {
                val lead = boxStore.boxFor(Lead::class.java).query().equal(Lead_.leadId, leadId).build().findFirst()
                if (lead != null) {
                    val uniqueUserBox = boxStore.boxFor(LeadUniqueUser::class.java)
                    val uniqueUser = uniqueUserBox.query().equal(LeadUniqueUser_.id, lead.leadUniqueUserId).build().findFirst()

                    if (uniqueUser != null) {
                        uniqueUser.registeredUserContacted = true
                        uniqueUserBox.put(uniqueUser)
                    }
                }

                source.onSuccess(true)
            } catch (e: Exception) {
                source.onError(e)
            }
        })
    }

    override fun markLeadOpened(leadId: Long): Single<Boolean> {
        // Same two-step lookup as markContacted; the flag set here is registeredLeadOpen.
        return Single.create<Boolean>({ source ->
            try {
                val lead = boxStore.boxFor(Lead::class.java).query().equal(Lead_.leadId, leadId).build().findFirst()
                if (lead != null) {
                    val uniqueUserBox = boxStore.boxFor(LeadUniqueUser::class.java)
                    val uniqueUser = uniqueUserBox.query().equal(LeadUniqueUser_.id, lead.leadUniqueUserId).build().findFirst()

                    if (uniqueUser != null) {
                        uniqueUser.registeredLeadOpen = true
                        uniqueUserBox.put(uniqueUser)
                    }
                }

                source.onSuccess(true)
            } catch (e: Exception) {
                source.onError(e)
            }
        })
    }
}
