/*
 * Combines a remote ColorSource and a local app.gardatra.local.ColorRepository into an
 * app.repository.ColorRepository through RepositoryModule.provideColorRepository. Two types share
 * the simple name ColorRepository. The imported one is what this factory produces, while the local
 * source is always written fully qualified.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.ColorSource;
import app.repository.ColorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryEntityFactory implements Factory<ColorRepository> {
  private final RepositoryModule module;

  private final Provider<ColorSource> remoteSourceProvider;

  /**
   * Fully qualified because the simple name ColorRepository already refers to the imported
   * app.repository type that get() returns.
   */
  private final Provider<app.gardatra.local.ColorRepository> localSourceProvider;

  public RepositoryEntityFactory(
      RepositoryModule module,
      Provider<ColorSource> remoteSourceProvider,
      Provider<app.gardatra.local.ColorRepository> localSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public ColorRepository get() {
    // The remote source is resolved first and the local one second, matching the parameter order
    // of provideColorRepository.
    return proxyProvideRepositoryEntity(
        module, remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static RepositoryEntityFactory create(
      RepositoryModule module,
      Provider<ColorSource> remoteSourceProvider,
      Provider<app.gardatra.local.ColorRepository> localSourceProvider) {
    return new RepositoryEntityFactory(module, remoteSourceProvider, localSourceProvider);
  }

  public static ColorRepository proxyProvideRepositoryEntity(
      RepositoryModule instance,
      ColorSource remoteSource,
      app.gardatra.local.ColorRepository localSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideColorRepository(remoteSource, localSource));
  }
}
