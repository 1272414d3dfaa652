/*
 * Yields the TransmissionSource by passing RestServices to
 * DataSourceModule.provideNewsRemoteSource. get() resolves the REST services, and
 * provideRestService checks the result for null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.TransmissionSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceRestApiFactory implements Factory<TransmissionSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DataSourceRestApiFactory(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  /**
   * The module method runs again on each call, so any scoping must come from whatever wraps this
   * factory.
   */
  @Override
  public TransmissionSource get() {
    return provideRestService(module, restServicesProvider.get());
  }

  public static DataSourceRestApiFactory create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new DataSourceRestApiFactory(module, restServicesProvider);
  }

  /**
   * Usable without a factory by code that already holds RestServices.
   */
  public static TransmissionSource provideRestService(
      DataSourceModule instance, RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewsRemoteSource(restServices));
  }
}
