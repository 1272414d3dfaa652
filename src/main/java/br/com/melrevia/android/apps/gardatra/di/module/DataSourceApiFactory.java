/*
 * Produces the RemoteSearchService by passing RestServices to
 * DataSourceModule.provideChatRemoteSource. create stores the module and provider. get() reads the
 * provider and calls the static provideApiDataSource, which stops a null return with a
 * NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemoteSearchService;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceApiFactory implements Factory<RemoteSearchService> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DataSourceApiFactory(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  /**
   * Provider values are read lazily, at each get() call, not when the factory is built.
   */
  @Override
  public RemoteSearchService get() {
    return provideApiDataSource(module, restServicesProvider.get());
  }

  public static DataSourceApiFactory create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new DataSourceApiFactory(module, restServicesProvider);
  }

  public static RemoteSearchService provideApiDataSource(
      DataSourceModule instance, RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRemoteSource(restServices));
  }
}
