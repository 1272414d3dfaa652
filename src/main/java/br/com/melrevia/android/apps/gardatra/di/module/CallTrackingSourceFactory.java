/*
 * Builds a CallTrackingSource from a RestServices instance by delegating to
 * DataSourceModule.provideOfferRemoteSource. get() resolves RestServices from its provider and
 * passes the module and the service to the static provideCallTrackingSource. Callers that already
 * hold both values can call that static method directly.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.CallTrackingSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CallTrackingSourceFactory implements Factory<CallTrackingSource> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public CallTrackingSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public CallTrackingSource get() {
    return provideCallTrackingSource(
        module, restServicesProvider.get());
  }

  public static CallTrackingSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new CallTrackingSourceFactory(module, restServicesProvider);
  }

  public static CallTrackingSource provideCallTrackingSource(DataSourceModule instance,
      RestServices restServices) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null source fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideOfferRemoteSource(restServices));
  }
}
