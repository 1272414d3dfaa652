/*
 * Declares a plain Executor, a Runnable sink and a SerialExecutor accessor.
 */
package androidx.work.impl.utils.r;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface a {
    Executor a();

    void b(Runnable runnable);

    SerialExecutor c();
}
