/*
 * Keeps Color records in one ObjectBox box and wraps clearing, reading all and saving in Flowables
 * that do the work on subscription, emit one item and complete. Any Throwable goes to onError.
 * Unlike the call-tracking source, nothing here is filtered by dealer.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Color

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.objectbox.BoxStore

class ColorLocalDataSource(private val boxStore: BoxStore) : ColorRepository
{
    // Emits 1 as a done signal after removing every color.
    override fun clear(): Flowable<Int>
    {
        return Flowable.create({
            try
            {
                boxStore.boxFor(Color::class.java).removeAll()

                it.onNext(1)
                it.onComplete()
            }
            catch (e: Throwable)
            {
                it.onError(e)
            }
        }, BackpressureStrategy.DROP)
    }

    // Emits the whole box contents as one list.
    override fun getAll(): Flowable<List<Color>> = Flowable.create({
        try
        {
            it.onNext(boxStore.boxFor(Color::class.java).all)
            it.onComplete()
        }
        catch (e: Throwable)
        {
            it.onError(e)
        }
    }, BackpressureStrategy.BUFFER)

    // Emits the same list that was passed in, once put has returned.
    override fun save(data: List<Color>): Flowable<List<Color>> = Flowable.create({
        try
        {
            val box = boxStore.boxFor(Color::class.java)

            box.put(data)

            it.onNext(data)
            it.onComplete()
        }
        catch (e: Throwable)
        {
            it.onError(e)
        }
    }, BackpressureStrategy.DROP)
}
