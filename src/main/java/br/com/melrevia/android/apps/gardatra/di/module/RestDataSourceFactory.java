/*
 * Dagger factory for the DealPositionSource binding. get resolves RestServices from its provider
 * and passes it, with the DataSourceModule, to the static provideRestDataSource, which calls the
 * module's provideBannerRemoteSource.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.DealPositionSource;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RestDataSourceFactory implements Factory<DealPositionSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public RestDataSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public DealPositionSource get() {
    return provideRestDataSource(module, restServicesProvider.get());
  }

  public static RestDataSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new RestDataSourceFactory(module, restServicesProvider);
  }

  public static DealPositionSource provideRestDataSource(DataSourceModule instance,
      RestServices restServices) {
    // Dagger's checkNotNullFromProvides throws NullPointerException on a null from the module, so
    // the binding is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideBannerRemoteSource(restServices));
  }
}
