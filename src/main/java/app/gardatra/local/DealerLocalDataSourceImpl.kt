/*
 * Stores dealers in an ObjectBox box and keeps the selected dealer's id, name, financing result
 * and call-tracking flag in SharedPreferences. Each Flowable or Single does its box work when
 * subscribed, emits once and completes, and turns any exception into onError. save writes the list
 * and, if no dealer id is stored yet, picks a default. getDealer and the methods built on it read
 * that stored id to find the current dealer, so they fail when the box has no matching dealer.
 */
package app.gardatra.local

import android.content.SharedPreferences
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.Dealer_
import br.com.melrevia.android.apps.gardatra.model.Segment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.objectbox.BoxStore
import io.objectbox.kotlin.boxFor
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

class DealerLocalDataSourceImpl(
    private val boxStore: BoxStore,
    private val sharedPreferences: SharedPreferences
) : DealerLocalDataSource {

    /**
     * Emits every stored dealer sorted by name in a single emission; an empty box gives an empty
     * list.
     */
    override fun getAll(): Flowable<List<Dealer>> = Flowable.create({ e: FlowableEmitter<List<Dealer>> ->
        try {
            e.onNext(boxStore.boxFor<Dealer>().query().order(Dealer_.name).build().find())
            e.onComplete()
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)

    override fun save(data: List<Dealer>): Flowable<List<Dealer>> = Flowable.create({ e: FlowableEmitter<List<Dealer>> ->
        try {
            // Dealers are written before the default is chosen, so getDealer can later find the id
            // saved below.
            boxStore.boxFor<Dealer>().put(data)

            // No dealer selected yet: store a default one
            val dealerId = sharedPreferences.getLong("dealer_id", -1L)
            // -1 means no dealer id has been stored; an existing selection is never replaced here.
            if (dealerId == -1L) {
                // Find dealer with carro
                val dealer = data.firstOrNull { it.segments == Segment.CARRO.segmentName }
                if (dealer != null) saveDefaultDealer(
                    dealerName = dealer.name,
                    dealerId = dealer.id,
                    sellerFinancingResult = dealer.sellerFinancingResult,
                    callTrackingEnabled = dealer.callTrackingEnabled
                )
            }

            e.onNext(data)
            e.onComplete()
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)

    override fun clear(): Flowable<Int> = Flowable.create({ e: FlowableEmitter<Int> ->
        try {
            boxStore.boxFor<Dealer>().removeAll()
            // Emits 1 however many dealers were removed, including none.
            e.onNext(1)
            e.onComplete()
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }, BackpressureStrategy.BUFFER)

    private fun logDealerId(dealerId: Long, dealerName: String) {
        FirebaseCrashlytics.getInstance().setUserId(dealerId.toString())
    }

    /**
     * apply updates the in-memory preferences at once and writes them to disk asynchronously.
     */
    fun saveDefaultDealer(dealerName: String, dealerId: Long, sellerFinancingResult: String?, callTrackingEnabled: Boolean) {
        sharedPreferences.edit()
                .putLong("dealer_id", dealerId)
                .putString("dealer_name", dealerName)
                .putString("dealer_seller_financing_result", sellerFinancingResult)
                .putBoolean("dealer_call_tracking_enable", callTrackingEnabled)
                .apply()
        logDealerId(dealerId = dealerId, dealerName = dealerName)
    }

    override fun getDealer(): Single<Dealer> = Single.create<Dealer> {
        try {
            val dealerId = sharedPreferences.getLong("dealer_id", -1L)
            val query = boxStore.boxFor<Dealer>().query()
            // Without a stored id, the first dealer the unordered query returns is used. In either
            // branch an empty result makes !! throw, which is caught and emitted through onError.
            val dealer = if (dealerId == -1L) {
                query.build().findFirst()!!
            } else {
                query.equal(Dealer_.id, dealerId).build().findFirst()!!
            }
            it.onSuccess(dealer)
        } catch (ex: Exception) {
            it.onError(ex)
        }
    }

    override fun clearDealerSyncState(): Single<Boolean> {
        return getDealer()
            .map {
                // Removes at most one preference: the first key containing "mobileDeals/dealer/"
                // followed by the current dealer's id. For id 42, that is any key containing
                // mobileDeals/dealer/42. The result is true whether or not a key was found.
                val key = sharedPreferences.all.keys
                    .firstOrNull { key -> key.contains("mobileDeals/dealer/${it.id}") }
                if (key != null) {
                    sharedPreferences.edit().remove(key).apply()
                }
                true
            }
    }

    override fun getDealerById(dealerId: Long): Single<Dealer> = Single.create { e: SingleEmitter<Dealer> ->
        try {
            val dealer = boxStore.boxFor<Dealer>().get(dealerId)
            e.onSuccess(dealer)
        } catch (ex: Exception) {
            e.onError(ex)
        }
    }

    override fun getSegmentNames(): Single<String> {
        // Emits the segments string of the dealer that getDealer resolves, and fails the same way
        // when no dealer is found.
        return getDealer().flatMap { Single.just(it.segments) }
    }

    override fun markDealerSynced(dealerId: Long) {
        Dealer.setDealerSynced(sharedPreferences, dealerId)
    }
}
