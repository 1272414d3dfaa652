/*
 * Dagger factory for the TokenSource binding. get resolves RestServices and hands it, with the
 * DataSourceModule, to the static provideRestGateway, which calls the module's
 * provideFinanceRemoteSource.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.TokenSource;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RestGatewayFactory implements Factory<TokenSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public RestGatewayFactory(DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public TokenSource get() {
    // RestServices is fetched anew on each get call.
    return provideRestGateway(module, restServicesProvider.get());
  }

  public static RestGatewayFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new RestGatewayFactory(module, restServicesProvider);
  }

  public static TokenSource provideRestGateway(DataSourceModule instance,
      RestServices restServices) {
    // A null return from provideFinanceRemoteSource becomes a NullPointerException here rather
    // than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFinanceRemoteSource(restServices));
  }
}
