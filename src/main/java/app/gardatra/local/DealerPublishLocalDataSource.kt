/*
 * Declares one call that takes a Dealer list and returns a Flowable of Dealer lists.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Dealer
import io.reactivex.Flowable

interface DealerPublishLocalDataSource {

    fun saveDealerPublishPlans(data: List<Dealer>): Flowable<List<Dealer>>

}
