/*
 * Produces a PushUnregisterRepository from a PushDeviceSource by calling
 * RepositoryModule.provideUnregisterPushRepository. get() resolves the provider, and the static
 * provideCarRepository then calls the module and throws NullPointerException when it returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.PushDeviceSource;
import app.repository.PushUnregisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CarRepositoryFactory implements Factory<PushUnregisterRepository> {
  private final RepositoryModule module;

  private final Provider<PushDeviceSource> apiProvider;

  public CarRepositoryFactory(RepositoryModule module, Provider<PushDeviceSource> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public PushUnregisterRepository get() {
    return provideCarRepository(module, apiProvider.get());
  }

  public static CarRepositoryFactory create(
      RepositoryModule module, Provider<PushDeviceSource> apiProvider) {
    return new CarRepositoryFactory(module, apiProvider);
  }

  /**
   * Code that already holds a PushDeviceSource can call this static method directly and skip both
   * the Provider and the factory instance.
   */
  public static PushUnregisterRepository provideCarRepository(
      RepositoryModule module, PushDeviceSource api) {
    return Preconditions.checkNotNullFromProvides(module.provideUnregisterPushRepository(api));
  }
}
