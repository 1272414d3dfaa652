/*
 * Handles dealer terms through RestServices: listing open and closed terms, fetching a term PDF,
 * looking up the signing master user, and signing. Calls that need the dealer id read it from
 * DealerLocalDataSource through the dealerId property.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.TermSignature
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.net.RestServices
import app.gardatra.local.DealerLocalDataSource
import io.reactivex.Completable
import io.reactivex.Flowable

class DealerTermsImpl(
    private val restServices: RestServices,
    private val dealerLocalDataSource: DealerLocalDataSource,
) : DealerTermsSource {

  /**
   * Re-read on every access, this blocks the calling thread with blockingGet until the local
   * dealer arrives. Each call below that uses it waits for that read before building its request.
   */
  val dealerId
    get() = (dealerLocalDataSource.getDealer().blockingGet() as Dealer).id

  override fun getMasterUser(userId: Long): Flowable<DealerUser> {
    return restServices.getMasterUserToSignTerm(userId)
  }

  /**
   * group selects the group endpoint; both branches send the same TermSignature(dealerId, termId)
   * body.
   */
  override fun signTerm(termId: Long, group: Boolean): Completable {
    return if (group) {
      restServices.signTermForGroup(TermSignature(dealerId, termId))
    } else {
      restServices.signTerm(TermSignature(dealerId, termId))
    }
  }

  override fun getClosedTerms(): Flowable<List<Terms>> {
    return restServices.getClosedTerms(dealerId)
  }

  override fun getOpenTerms(): Flowable<List<Terms>> {
    return restServices.getOpenTerms(dealerId)
  }

  override fun getTermPdf(termId: Long): Flowable<okhttp3.ResponseBody> {
    return restServices.getTermPdf(termId)
  }
}
