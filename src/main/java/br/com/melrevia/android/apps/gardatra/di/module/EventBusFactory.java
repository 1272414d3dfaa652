/*
 * Gives Dagger an EventBusHelper from EventBusModule.provideEventBus, which takes no inputs. A
 * null result throws NullPointerException. This factory keeps no instance, so whether callers
 * share one bus depends on the module.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.event.EventBusHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class EventBusFactory implements Factory<EventBusHelper> {
  private final EventBusModule module;

  public EventBusFactory(EventBusModule module) {
    this.module = module;
  }

  @Override
  public EventBusHelper get() {
    return provideEventBus(module);
  }

  public static EventBusFactory create(EventBusModule module) {
    return new EventBusFactory(module);
  }

  public static EventBusHelper provideEventBus(EventBusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
