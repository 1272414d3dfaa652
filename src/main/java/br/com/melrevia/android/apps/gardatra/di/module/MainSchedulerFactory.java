/*
 * Hands out the RxJava Scheduler from ApplicationModule.provideMainScheduler. get() goes through
 * the static provideMainScheduler, which throws a NullPointerException when the module returns
 * null; nothing is stored but the module.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@DaggerGenerated
public final class MainSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public MainSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }

  public static MainSchedulerFactory create(ApplicationModule module) {
    return new MainSchedulerFactory(module);
  }

  public static Scheduler provideMainScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
