/*
 * Wraps the remote terms source for dealers: every call forwards to it, and only the master user
 * lookup adds a side effect, storing each fetched user as JSON in shared preferences.
 */
package app.repository

import android.content.SharedPreferences
import app.data.remote.DealerTermsSource
import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.Terms
import com.fasterxml.jackson.databind.ObjectMapper
import io.reactivex.Completable
import io.reactivex.Flowable
import okhttp3.ResponseBody

class TermsRepositoryImpl(
    private val termsRemoteDataSource: DealerTermsSource,
    private val sharedPreferences: SharedPreferences,
    private val objectMapper: ObjectMapper = ObjectMapper()
) : DealerTermsRepository {

    /**
     * Each emitted user is passed on unchanged after it is cached, so subscribers receive the same
     * object.
     */
    override fun getDealer(id: Long): Flowable<DealerUser> = termsRemoteDataSource.getMasterUser(id)
            .map {
                // If serialization throws here, the stream ends with an error instead of emitting
                // the user.
                val stringJson = objectMapper.writeValueAsString(it)
                // apply() writes asynchronously, and each new emission overwrites the previous
                // value under the same key.
                sharedPreferences.edit().putString("master_user", stringJson).apply()
                it
            }

    override fun acceptTerms(id: Long, signed: Boolean): Completable = termsRemoteDataSource.signTerm(id, signed)

    override fun getTerms(): Flowable<List<Terms>> = termsRemoteDataSource.getClosedTerms()

    override fun getPendingTerms(): Flowable<List<Terms>> = termsRemoteDataSource.getOpenTerms()

    override fun getTermPdf(id: Long): Flowable<ResponseBody> = termsRemoteDataSource.getTermPdf(id)
}
