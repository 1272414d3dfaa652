/*
 * Provides a DealersSource by passing a RestServices instance to
 * DataSourceModule.provideBrandRemoteSource. get() resolves RestServices through the stored
 * provider and delegates to the static provideValue, whose parameter named value is that
 * RestServices instance.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.DealersSource;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceServicesFactory implements Factory<DealersSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DataSourceServicesFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public DealersSource get() {
    return provideValue(module, restServicesProvider.get());
  }

  public static DataSourceServicesFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new DataSourceServicesFactory(module, restServicesProvider);
  }

  public static DealersSource provideValue(DataSourceModule instance, RestServices value) {
    // checkNotNullFromProvides turns a null DealersSource from the module into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBrandRemoteSource(value));
  }
}
