/*
 * Hands out the RxJava Scheduler that ApplicationModule.provideIoScheduler returns, with no input
 * besides the module. get() calls the static provideIoScheduler each time, which throws if the
 * module gives back null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class IoSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public IoSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static IoSchedulerFactory create(ApplicationModule module) {
    return new IoSchedulerFactory(module);
  }

  public static Scheduler provideIoScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
