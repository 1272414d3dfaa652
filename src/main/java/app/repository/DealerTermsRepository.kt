/*
 * Declares dealer-terms operations: streams of dealer and terms data, a Completable that records
 * acceptance of terms by id, and a raw ResponseBody stream for a terms PDF.
 */
package app.repository

import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.Terms
import io.reactivex.Completable
import io.reactivex.Flowable
import okhttp3.ResponseBody

interface DealerTermsRepository {

    fun getDealer(termsId: Long): Flowable<DealerUser>

    fun acceptTerms(termsId: Long, value: Boolean): Completable

    fun getTerms(): Flowable<List<Terms>>

    fun getPendingTerms(): Flowable<List<Terms>>

    fun getTermPdf(termsId: Long): Flowable<ResponseBody>
}
