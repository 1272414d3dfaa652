/*
 * Mirrors the Fuel store for Transmission records: each Flowable, built with BUFFER backpressure,
 * reads or writes the Transmission box only when subscribed, emits a single value and completes,
 * or forwards any Throwable to onError.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Transmission

import io.objectbox.BoxStore

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

class TransmissionLocalDataSource(private val boxStore: BoxStore) : TransmissionDataSource {
    override fun clear(): Flowable<Int> {
        return Flowable.create<Int>({ emitter ->
            try {
                boxStore.boxFor(Transmission::class.java).removeAll()
                emitter.onNext(1)
                emitter.onComplete()
            } catch (erro: Throwable) {
                emitter.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Emits the whole box as one list; an empty box gives an empty list, not an error.
     */
    override fun getAll(): Flowable<List<Transmission>> {
        return Flowable.create<List<Transmission>>({ subscriber ->
            try {
                val items = boxStore.boxFor(Transmission::class.java).all
                subscriber.onNext(items)
                subscriber.onComplete()
            } catch (erro: Throwable) {
                subscriber.onError(erro)
            }
        }, BackpressureStrategy.BUFFER)
    }

    /**
     * Puts the list in one call and emits the same list instance back.
     */
    override fun save(data: List<Transmission>): Flowable<List<Transmission>> {
        return Flowable.create<List<Transmission>>({ subscriber ->
            try {
                boxStore.boxFor(Transmission::class.java).put(data)
                subscriber.onNext(data)
                subscriber.onComplete()
            } catch (throwable: Throwable) {
                subscriber.onError(throwable)
            }
        }, BackpressureStrategy.BUFFER)
    }
}
