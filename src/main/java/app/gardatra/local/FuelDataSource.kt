/*
 * Wraps ObjectBox access to Fuel records in Flowables: clear empties the Fuel box, getAll reads
 * every stored Fuel, and save writes a list. Each Flowable does its work only when subscribed,
 * once per subscription, then emits one value and completes, or forwards the caught Throwable to
 * onError.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Fuel

import io.objectbox.BoxStore

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class FuelDataSource(private val boxStore: BoxStore) : FuelLocalDataSource {
    /**
     * Emits 1 after the removal whatever the number of rows removed, so the value marks success,
     * not a count.
     */
    override fun clear(): Flowable<Int> {
        return Flowable.create<Int>({ emitter ->
            try {
                boxStore.boxFor(Fuel::class.java).removeAll()
                emitter.onNext(1)
                emitter.onComplete()
            } catch (erro: Throwable) {
                emitter.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)

    }

    /**
     * An empty box emits an empty list rather than an error.
     */
    override fun getAll(): Flowable<List<Fuel>> {
        return Flowable.create<List<Fuel>>({ subscriber ->
            try {
                val items = boxStore.boxFor(Fuel::class.java).all
                subscriber.onNext(items)
                subscriber.onComplete()
            } catch (erro: Throwable) {
                subscriber.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)

    }

    override fun save(data: List<Fuel>): Flowable<List<Fuel>> {
        return Flowable.create<List<Fuel>>({ subscriber ->
            try {
                boxStore.boxFor(Fuel::class.java).put(data)
                subscriber.onNext(data)
                subscriber.onComplete()
            } catch (throwable: Throwable) {
                subscriber.onError(throwable)
            }
        }, BackpressureStrategy.BUFFER)

    }
}
