/*
 * Exposes a RemoteFinancingService built by DataSourceModule.provideStockRemoteSource from a
 * RestServices instance. get() resolves RestServices from the provider and passes it to the static
 * provideApi. The result is not kept, so each call reaches the module again.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemoteFinancingService;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceApiFactory2 implements Factory<RemoteFinancingService> {
  private final DataSourceModule module;

  /**
   * Resolved on every get() call, never in the constructor.
   */
  private final Provider<RestServices> servicesProvider;

  public DataSourceApiFactory2(DataSourceModule module, Provider<RestServices> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public RemoteFinancingService get() {
    return provideApi(module, servicesProvider.get());
  }

  public static DataSourceApiFactory2 create(DataSourceModule module,
      Provider<RestServices> servicesProvider) {
    return new DataSourceApiFactory2(module, servicesProvider);
  }

  public static RemoteFinancingService provideApi(DataSourceModule instance, RestServices services) {
    // Throws NullPointerException when the module returns null, so a RemoteFinancingService handed
    // out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideStockRemoteSource(services));
  }
}
