/*
 * Sync contract for lead unique user lists, plus a query for a date range the caller chooses.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import io.reactivex.Flowable
interface LeadUniqueUserSource : SyncSource<Flowable<List<LeadUniqueUser>>> {
    fun getLeadUniqueUsers(initialDate: Long, finalDate: Long): Flowable<List<LeadUniqueUser>>
}
