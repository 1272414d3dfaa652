/*
 * Writes each dealer's dealerPublishPlans into the ObjectBox DealerPublishPlan box and reports the
 * outcome through a Flowable created with Flowable.create. That Flowable is cold: no write happens
 * until something subscribes, and then the writes run on the subscribing thread.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.DealerPublishPlan
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter

class DealerPublishLocalDataSourceImpl(
    private val boxStore: BoxStore
) : DealerPublishLocalDataSource {

    override fun saveDealerPublishPlans(data: List<Dealer>): Flowable<List<Dealer>> {
        return Flowable.create({ e: FlowableEmitter<List<Dealer>> ->
            try {
                val dealerPublishPlanBox = boxStore.boxFor<DealerPublishPlan>()
                // All puts share one transaction, so an exception on any dealer rolls back the
                // whole batch and is caught below as onError.
                boxStore.runInTx {
                    for (dealer in data) {
                        dealerPublishPlanBox.put(dealer.dealerPublishPlans)
                    }

                    // The input list is emitted unchanged, and an empty list is emitted as is;
                    // both signals fire inside the transaction block, before runInTx returns.
                    e.onNext(data)
                    e.onComplete()
                }
            } catch (ex: Exception) {
                e.onError(ex)
            }
        }, BackpressureStrategy.BUFFER)
    }

}
