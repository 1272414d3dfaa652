/*
 * Dagger factory for the FuelRepository binding. It keeps the RepositoryModule and providers for a
 * remote FuelListSource and a local FuelLocalDataSource. get resolves the remote one first, then
 * the local one, and the static provideSyncRepository passes both to provideFuelRepository.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.FuelLocalDataSource;
import app.data.remote.FuelListSource;
import app.repository.FuelRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncRepositoryFactory implements Factory<FuelRepository> {
  private final RepositoryModule module;

  private final Provider<FuelListSource> remoteSourceProvider;

  private final Provider<FuelLocalDataSource> localSourceProvider;

  public SyncRepositoryFactory(RepositoryModule module,
      Provider<FuelListSource> remoteSourceProvider,
      Provider<FuelLocalDataSource> localSourceProvider) {
    this.module = module;
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public FuelRepository get() {
    // If the remote provider throws, the local provider is never asked and no repository is built.
    return provideSyncRepository(module, remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static SyncRepositoryFactory create(RepositoryModule module,
      Provider<FuelListSource> remoteSourceProvider,
      Provider<FuelLocalDataSource> localSourceProvider) {
    return new SyncRepositoryFactory(module, remoteSourceProvider, localSourceProvider);
  }

  public static FuelRepository provideSyncRepository(RepositoryModule instance,
      FuelListSource remoteSource, FuelLocalDataSource localSource) {
    // Dagger's null check here makes a null module result fail with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFuelRepository(remoteSource, localSource));
  }
}
