/*
 * Dagger factory for FuelListSource that hands the RestServices from its provider to
 * DataSourceModule.provideSellerRemoteSource. get() resolves RestServices on every call and
 * delegates to the static provideRemoteDataSource, which guarantees a non-null result or throws
 * NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.FuelListSource;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteDataSourceFactory implements Factory<FuelListSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public RemoteDataSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public FuelListSource get() {
    return provideRemoteDataSource(module, restServicesProvider.get());
  }

  public static RemoteDataSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new RemoteDataSourceFactory(module, restServicesProvider);
  }

  /**
   * Delegates to provideSellerRemoteSource on the module; that method, not this one, decides how
   * the RestServices instance is used.
   */
  public static FuelListSource provideRemoteDataSource(DataSourceModule instance,
      RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSellerRemoteSource(restServices));
  }
}
