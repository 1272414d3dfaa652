/*
 * Supplies a RemoteProviderPlanService built by DataSourceModule.provideUserRemoteSource from the
 * RestServices that its provider returns.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemoteProviderPlanService;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ServicesDataSourceFactory implements Factory<RemoteProviderPlanService> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public ServicesDataSourceFactory(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public RemoteProviderPlanService get() {
    // Looks up RestServices on each call and reruns the module method, so the factory itself keeps
    // no result.
    return proxyProvideServicesDataSource(module, restServicesProvider.get());
  }

  public static ServicesDataSourceFactory create(
      DataSourceModule module, Provider<RestServices> restServicesProvider) {
    return new ServicesDataSourceFactory(module, restServicesProvider);
  }

  /**
   * Static, so it can run with an already resolved RestServices and no factory; the parameter
   * named icloudServices is simply that RestServices value.
   */
  public static RemoteProviderPlanService proxyProvideServicesDataSource(
      DataSourceModule instance, RestServices icloudServices) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRemoteSource(icloudServices));
  }
}
