// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a result of the camera that its callback gets on the main thread (null when the work failed).
package io.fotoapparat.result

import android.os.Handler
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask

typealias WhenDoneListener<T> = (T?) -> Unit

open class PendingResult<T> internal constructor(
        private val mainThread: Handler,
        work: () -> T
) {
    private val future = FutureTask<T>(work)

    /** Waits for the result; throws what the work threw. */
    fun await(): T {
        future.run()
        try {
            return future.get()
        } catch (e: ExecutionException) {
            throw e.cause ?: e
        }
    }

    /** Hands the result (or null when the work failed) to the callback on the main thread. */
    fun whenAvailable(callback: WhenDoneListener<T>) {
        val result: T? = try {
            await()
        } catch (e: Exception) {
            null
        }
        mainThread.post { callback(result) }
    }

    internal fun <R> transform(function: (T) -> R): PendingResult<R> =
            PendingResult(mainThread) { function(await()) }
}
