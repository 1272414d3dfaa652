/*
 * Provides a RemotePlateService by passing RestServices from its provider to
 * DataSourceModule.provideNotificationRemoteSource, and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemotePlateService;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RestDataSourceFactory3 implements Factory<RemotePlateService> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public RestDataSourceFactory3(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public RemotePlateService get() {
    // RestServices is fetched each time get() runs. This class holds no instance between calls, so
    // reuse depends on how the RestServices provider and the module behave.
    return proxyProvideRestDataSource(module, restServicesProvider.get());
  }

  public static RestDataSourceFactory3 create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new RestDataSourceFactory3(module, restServicesProvider);
  }

  public static RemotePlateService proxyProvideRestDataSource(
      DataSourceModule instance, RestServices icloudServices) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRemoteSource(icloudServices));
  }
}
