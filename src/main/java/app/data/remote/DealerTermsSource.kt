/*
 * Contract for dealer terms: open and closed term lists, the term PDF as a raw response body, the
 * signing master user, and signing.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.Terms
import io.reactivex.Completable
import io.reactivex.Flowable

interface DealerTermsSource {

  fun getMasterUser(userId: Long): Flowable<DealerUser>

  fun signTerm(termId: Long, group: Boolean): Completable

  fun getClosedTerms(): Flowable<List<Terms>>

  fun getOpenTerms(): Flowable<List<Terms>>

  fun getTermPdf(termId: Long): Flowable<okhttp3.ResponseBody>
}
