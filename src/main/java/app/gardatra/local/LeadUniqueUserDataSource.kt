/*
 * Data-source contract for LeadUniqueUser lists; the results may be null or hold null items.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser

import io.reactivex.Flowable

interface LeadUniqueUserDataSource : DataSource<LeadUniqueUser, Flowable<List<LeadUniqueUser?>?>>
