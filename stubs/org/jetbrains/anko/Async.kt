// Stand-in for Anko Commons' doAsync (org.jetbrains.anko:anko-commons, not served here): runs the task on a
// background executor, as Anko's does; a failure goes to the exception handler (by default printed).
package org.jetbrains.anko

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val crashLogger = { throwable: Throwable -> throwable.printStackTrace() }

fun <T> T.doAsync(
        exceptionHandler: ((Throwable) -> Unit)? = crashLogger,
        task: AnkoAsyncContext<T>.() -> Unit
): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return BackgroundExecutor.submit {
        try {
            context.task()
        } catch (thr: Throwable) {
            exceptionHandler?.invoke(thr)
        }
    }
}

internal object BackgroundExecutor {
    private val executor: ExecutorService =
            Executors.newScheduledThreadPool(2 * Runtime.getRuntime().availableProcessors()) { runnable ->
                Thread(runnable, "anko-async").apply { isDaemon = true }
            }

    fun submit(task: () -> Unit): Future<Unit> = executor.submit<Unit> { task() }
}
