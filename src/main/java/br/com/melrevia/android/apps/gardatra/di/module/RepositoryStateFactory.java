package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalPushRegistrationService;
import app.data.RemotePushRegistrationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces a LocalPushRegistrationService by giving a RemotePushRegistrationService to
 * RepositoryModule.provideMobilePushRegistrationRepository. get() resolves the remote service from
 * moduleProvider at call time and delegates to the static provideState. provideState turns a null
 * module result into NullPointerException. Since no instance is stored, each get() calls the
 * module again.
 */
@DaggerGenerated
public final class RepositoryStateFactory implements Factory<LocalPushRegistrationService> {
  private final RepositoryModule module;

  private final Provider<RemotePushRegistrationService> moduleProvider;

  public RepositoryStateFactory(RepositoryModule module,
      Provider<RemotePushRegistrationService> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public LocalPushRegistrationService get() {
    return provideState(module, moduleProvider.get());
  }

  public static RepositoryStateFactory create(RepositoryModule module,
      Provider<RemotePushRegistrationService> moduleProvider) {
    return new RepositoryStateFactory(module, moduleProvider);
  }

  public static LocalPushRegistrationService provideState(RepositoryModule instance,
      RemotePushRegistrationService registrationService) {
    // The registrationService parameter is the resolved RemotePushRegistrationService, passed
    // unchanged as the module's only argument.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePushRegistrationRepository(registrationService));
  }
}
