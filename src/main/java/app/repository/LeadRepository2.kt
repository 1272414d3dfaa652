/*
 * Extends the unique-user lead source with calls that fetch unique users and that sync or read the
 * latest call leads. The first two take a force flag.
 */
package app.repository

import app.data.remote.LeadUniqueUserSource
import br.com.melrevia.android.apps.gardatra.model.Lead
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import io.reactivex.Flowable

interface LeadRepository2 : LeadUniqueUserSource {
    fun getUniqueUsers(forceUpdate: Boolean): Flowable<List<LeadUniqueUser>>
    fun syncCalls(forceUpdate: Boolean): Flowable<List<Lead>>
    fun getLatestCalls(): Flowable<List<Lead>>
}
