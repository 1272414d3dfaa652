/*
 * Supplies a CallTrackingListSource built from RestServices and a DealerLocalDataSource. Each is
 * resolved from its provider inside get() and passed to DataSourceModule.provideVehicleSource. The
 * static proxy method carries out that module call with a null check, so get() only gathers the
 * inputs.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.CallTrackingListSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RemoteDataSourceFactory2 implements Factory<CallTrackingListSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  /**
   * Although named apiClientProvider, this yields the DealerLocalDataSource that the module method
   * receives as its second argument.
   */
  private final Provider<DealerLocalDataSource> apiClientProvider;

  public RemoteDataSourceFactory2(
      DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> apiClientProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public CallTrackingListSource get() {
    // RestServices is resolved before the DealerLocalDataSource, and both are fetched anew on
    // every call.
    return proxyProvideRemoteDataSource(
        module, restServicesProvider.get(), apiClientProvider.get());
  }

  public static RemoteDataSourceFactory2 create(
      DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> apiClientProvider) {
    return new RemoteDataSourceFactory2(module, restServicesProvider, apiClientProvider);
  }

  public static CallTrackingListSource proxyProvideRemoteDataSource(
      DataSourceModule instance,
      RestServices icloudServices,
      DealerLocalDataSource apiClient) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleSource(icloudServices, apiClient));
  }
}
