/*
 * Builds the MelreViaSyncAdapter from an Android Context and an EventBusHelper. Both are resolved
 * from providers on each get() and passed to SyncModule.provideSyncAdapter. The static proxy
 * method holds that call and its null check.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import app.event.EventBusHelper;
import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncAdapterFactory implements Factory<MelreViaSyncAdapter> {
  private final SyncModule module;

  private final Provider<Context> contextProvider;

  /**
   * Named syncControllerProvider, this provider yields the EventBusHelper given to the adapter as
   * its second argument.
   */
  private final Provider<EventBusHelper> syncControllerProvider;

  public SyncAdapterFactory(
      SyncModule module,
      Provider<Context> contextProvider,
      Provider<EventBusHelper> syncControllerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.syncControllerProvider = syncControllerProvider;
  }

  @Override
  public MelreViaSyncAdapter get() {
    // Context is resolved before the EventBusHelper; if either provider throws, no adapter is
    // created.
    return proxyProvideSyncAdapter(module, contextProvider.get(), syncControllerProvider.get());
  }

  public static SyncAdapterFactory create(
      SyncModule module,
      Provider<Context> contextProvider,
      Provider<EventBusHelper> syncControllerProvider) {
    return new SyncAdapterFactory(module, contextProvider, syncControllerProvider);
  }

  public static MelreViaSyncAdapter proxyProvideSyncAdapter(
      SyncModule instance, Context context, EventBusHelper syncController) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncAdapter(context, syncController));
  }
}
