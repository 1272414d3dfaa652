/*
 * Keeps the local color store filled from the remote one: reads come only from the local source,
 * and sync pulls lists from the remote and saves each emitted list locally, first clearing the
 * store when forceUpdate is set.
 */
package app.repository

import app.gardatra.local.ColorRepository as LocalColorRepository
import app.data.remote.ColorSource
import br.com.melrevia.android.apps.gardatra.model.Color
import io.reactivex.Flowable

class ColorRepositoryImpl(private val colorRemoteDataSource: ColorSource, private val colorLocalDataSource: LocalColorRepository) : ColorRepository {

    /* deletes the stored colors and saves the given ones */
    private fun forceUpdate(list: List<Color>): Flowable<List<Color>> {
        return clear().flatMap { save(list) }
    }

    override fun clear(): Flowable<Int> {
        return colorLocalDataSource.clear()
    }

    override fun save(data: List<Color>): Flowable<List<Color>> {
        return colorLocalDataSource.save(data)
    }

    override fun sync(forceUpdate: Boolean): Flowable<List<Color>> {
        return colorRemoteDataSource.sync()
                .flatMap {
                    // Example: sync(true) with three remote colors clears the local store and then
                    // saves the three; sync(false) saves them without clearing.
                    when {
                    forceUpdate -> forceUpdate(it)
                    else -> save(it)
                    }
                }
    }

    override fun getAll(): Flowable<List<Color>> {
        return colorLocalDataSource.getAll()
    }

}
