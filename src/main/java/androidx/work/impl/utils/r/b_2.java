/*
 * Offers two separate routes for work. b hands runnables to a SerialExecutor built once around the
 * constructor's executor, and c returns that same wrapper. The executor from a instead passes each
 * command through d to a Handler bound to the main looper at construction.
 */
package androidx.work.impl.utils.r;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class b_2 implements a {
    // Hands every task to the main thread handler.
    private final Executor c = new Executor() {
        @Override
        public void execute(Runnable command) {
            b_2.this.d(command);
        }
    };
    private final Handler b = new Handler(Looper.getMainLooper());
    private final SerialExecutor a;

    public b_2(Executor executor) {
        a = new SerialExecutor(executor);
    }

    @Override
    public Executor a() {
        return c;
    }

    @Override
    public void b(Runnable runnable) {
        a.execute(runnable);
    }

    @Override
    public SerialExecutor c() {
        return a;
    }

    /**
     * Handler.post queues the runnable, so it runs later on the main thread even when d is called
     * from that thread.
     */
    public void d(Runnable runnable) {
        b.post(runnable);
    }
}
