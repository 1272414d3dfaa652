/*
 * Builds DealsSource from RestServices and a DealerLocalDataSource via
 * DataSourceModule.provideLeadRemoteSource. get() resolves the REST services first and the dealer
 * local source second. provideRestRepository then passes both to the module and rejects a null
 * return. A DataSourcePreferencesFactory yields the DealerLocalDataSource type, so it can serve as
 * the second provider, in which case each get() also reaches the BoxStore and preferences.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.DealsSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceRestRepositoryFactory implements Factory<DealsSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  /**
   * Supplies the local dealer store that the remote deals source is built with.
   */
  private final Provider<DealerLocalDataSource> repositoryProvider;

  public DataSourceRestRepositoryFactory(
      DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> repositoryProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DealsSource get() {
    return provideRestRepository(module, restServicesProvider.get(), repositoryProvider.get());
  }

  public static DataSourceRestRepositoryFactory create(
      DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> repositoryProvider) {
    // Stores the providers only, so neither dependency is created until get() runs.
    return new DataSourceRestRepositoryFactory(module, restServicesProvider, repositoryProvider);
  }

  public static DealsSource provideRestRepository(
      DataSourceModule instance,
      RestServices restServices,
      DealerLocalDataSource dealerLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideLeadRemoteSource(restServices, dealerLocalDataSource));
  }
}
