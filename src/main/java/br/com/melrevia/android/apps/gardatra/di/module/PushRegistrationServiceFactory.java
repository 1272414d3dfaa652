/*
 * Supplies a RemotePushRegistrationService by giving RestServices to
 * DataSourceModule.provideAccountRemoteSource. Like the other RestServices-backed factories here,
 * it stores only the module and the provider. It creates the service on each get() through the
 * static providePushRegistrationService.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemotePushRegistrationService;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PushRegistrationServiceFactory implements Factory<RemotePushRegistrationService> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public PushRegistrationServiceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public RemotePushRegistrationService get() {
    return providePushRegistrationService(
        module, restServicesProvider.get());
  }

  /**
   * create does no resolution, so a failing RestServices provider shows up only when get() is
   * first called.
   */
  public static PushRegistrationServiceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new PushRegistrationServiceFactory(module, restServicesProvider);
  }

  public static RemotePushRegistrationService providePushRegistrationService(DataSourceModule instance,
      RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountRemoteSource(restServices));
  }
}
