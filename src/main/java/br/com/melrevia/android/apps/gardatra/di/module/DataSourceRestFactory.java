/*
 * Supplies RemotePriceStatsService through DataSourceModule.provideCityRemoteSource. get() feeds
 * it the RestServices taken from the provider, and provideRestDataSource guards the result with
 * checkNotNullFromProvides.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemotePriceStatsService;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceRestFactory implements Factory<RemotePriceStatsService> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DataSourceRestFactory(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  /**
   * RestServices is fetched on each call rather than stored, so later calls see whatever the
   * provider returns at that time.
   */
  @Override
  public RemotePriceStatsService get() {
    return provideRestDataSource(module, restServicesProvider.get());
  }

  public static DataSourceRestFactory create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new DataSourceRestFactory(module, restServicesProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static RemotePriceStatsService provideRestDataSource(
      DataSourceModule instance, RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityRemoteSource(restServices));
  }
}
