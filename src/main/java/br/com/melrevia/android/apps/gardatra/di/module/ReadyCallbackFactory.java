/*
 * Hands out a ReadyCallback obtained from DataSourceModule.provideVehicleRemoteSource with a
 * RestServices instance. RestServices is read from its provider only when get() is called. The
 * static provideReadyCallback performs the module call and rejects a null result with
 * NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.ReadyCallback;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ReadyCallbackFactory implements Factory<ReadyCallback> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public ReadyCallbackFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public ReadyCallback get() {
    return provideReadyCallback(
        module, restServicesProvider.get());
  }

  public static ReadyCallbackFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new ReadyCallbackFactory(module, restServicesProvider);
  }

  /**
   * Callers that already hold a RestServices can use this method directly and skip the provider.
   */
  public static ReadyCallback provideReadyCallback(DataSourceModule instance,
      RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleRemoteSource(restServices));
  }
}
