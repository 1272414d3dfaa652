/*
 * Provides a PushDeviceSource by handing RestServices to
 * DataSourceModule.provideCatalogRemoteSource. get() resolves RestServices from its provider at
 * call time and delegates to provideRestCache. There the null check turns a null module result
 * into a NullPointerException instead of an injected null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.PushDeviceSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceCacheFactory implements Factory<PushDeviceSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DataSourceCacheFactory(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  /**
   * Every call yields whatever the module returns for a freshly fetched RestServices; this class
   * adds no caching.
   */
  @Override
  public PushDeviceSource get() {
    return provideRestCache(module, restServicesProvider.get());
  }

  public static DataSourceCacheFactory create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new DataSourceCacheFactory(module, restServicesProvider);
  }

  public static PushDeviceSource provideRestCache(
      DataSourceModule instance, RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideCatalogRemoteSource(restServices));
  }
}
