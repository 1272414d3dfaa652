package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.Color

import g.b.a
import g.b.g_2

import io.objectbox.BoxStore

class ColorLocalDataSource(private val boxStore: BoxStore) : ColorRepository
{
    override fun clear(): g_2<Int>
    {
        return g_2.g({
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
        }, a.DROP)
    }

    override fun getAll(): g_2<List<Color>> = g_2.g({
        try
        {
            it.onNext(boxStore.boxFor(Color::class.java).all)
            it.onComplete()
        }
        catch (e: Throwable)
        {
            it.onError(e)
        }
    }, a.BUFFER)

    override fun save2(data: List<Color>): g_2<List<Color>> = g_2.g({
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
    }, a.DROP)
}
