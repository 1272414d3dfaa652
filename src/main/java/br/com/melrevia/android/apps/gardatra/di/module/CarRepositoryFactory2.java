/*
 * Turns an AudioRepositoryImpl from its provider into a RemoteFileSource by calling
 * RepositoryModule.provideRemoteFileSource, and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemoteFileSource;
import app.repository.AudioRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CarRepositoryFactory2 implements Factory<RemoteFileSource> {
  private final RepositoryModule module;

  /**
   * Despite the field name carCacheProvider, this provider yields an AudioRepositoryImpl, which is
   * the only input of the module method.
   */
  private final Provider<AudioRepositoryImpl> carCacheProvider;

  public CarRepositoryFactory2(
      RepositoryModule module, Provider<AudioRepositoryImpl> carCacheProvider) {
    this.module = module;
    this.carCacheProvider = carCacheProvider;
  }

  @Override
  public RemoteFileSource get() {
    // The dependency is fetched on every get(), so this factory adds no caching of its own.
    return proxyProvideCarRepository(module, carCacheProvider.get());
  }

  public static CarRepositoryFactory2 create(
      RepositoryModule module, Provider<AudioRepositoryImpl> carCacheProvider) {
    return new CarRepositoryFactory2(module, carCacheProvider);
  }

  public static RemoteFileSource proxyProvideCarRepository(
      RepositoryModule instance, AudioRepositoryImpl carCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteFileSource(carCache));
  }
}
