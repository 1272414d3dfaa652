/*
 * Assembles a PictureRemoteSource from four dependencies: an Android Context, RestServices, a
 * SecondarySyncDataType and a DealerLocalDataSource. Each is resolved from its Provider and passed
 * to DataSourceModule.provideAccountSource. Dagger wires the providers in through create or the
 * constructor, and get() then does the work on each call. The static proxy method lets the module
 * call run with values that are already resolved.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import app.gardatra.local.DealerLocalDataSource;
import app.data.SecondarySyncDataType;
import app.data.remote.PictureRemoteSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CarDataSourceFactory implements Factory<PictureRemoteSource> {
  private final DataSourceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RestServices> restServicesProvider;

  private final Provider<SecondarySyncDataType> appRepositoryProvider;

  /**
   * The provider named apiClientProvider supplies a DealerLocalDataSource, which becomes the
   * apiClient argument of the module method.
   */
  private final Provider<DealerLocalDataSource> apiClientProvider;

  public CarDataSourceFactory(
      DataSourceModule module,
      Provider<Context> contextProvider,
      Provider<RestServices> restServicesProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider,
      Provider<DealerLocalDataSource> apiClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restServicesProvider = restServicesProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public PictureRemoteSource get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order
    // Context, RestServices, SecondarySyncDataType, DealerLocalDataSource before the module method
    // runs. An exception from any provider stops the later ones from being called.
    return proxyProvideCarDataSource(
        module,
        contextProvider.get(),
        restServicesProvider.get(),
        appRepositoryProvider.get(),
        apiClientProvider.get());
  }

  public static CarDataSourceFactory create(
      DataSourceModule module,
      Provider<Context> contextProvider,
      Provider<RestServices> restServicesProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider,
      Provider<DealerLocalDataSource> apiClientProvider) {
    return new CarDataSourceFactory(
        module, contextProvider, restServicesProvider, appRepositoryProvider, apiClientProvider);
  }

  public static PictureRemoteSource proxyProvideCarDataSource(
      DataSourceModule instance,
      Context context,
      RestServices icloudServices,
      SecondarySyncDataType appRepository,
      DealerLocalDataSource apiClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountSource(context, icloudServices, appRepository, apiClient));
  }
}
