/*
 * Creates a DealRepository that pairs a remote DealsSource with a DealLocalDataSource through
 * RepositoryModule.provideDealRepository. get() reads the remote provider first and the local one
 * second. Both then reach the static provideDealRepository, which rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealLocalDataSource;
import app.data.remote.DealsSource;
import app.repository.DealRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealRepositoryFactory implements Factory<DealRepository> {

  private final RepositoryModule module;

  private final Provider<DealsSource> dealsSourceProvider;

  /**
   * DealLocalDataSource is also the input StockStatsSourceFactory consumes, so whether the two
   * factories share one instance depends on how this provider is scoped.
   */
  private final Provider<DealLocalDataSource> dealLocalDataSourceProvider;

  public DealRepositoryFactory(RepositoryModule module,
      Provider<DealsSource> dealsSourceProvider,
      Provider<DealLocalDataSource> dealLocalDataSourceProvider) {
    this.module = module;
    this.dealsSourceProvider = dealsSourceProvider;
    this.dealLocalDataSourceProvider = dealLocalDataSourceProvider;
  }

  @Override
  public DealRepository get() {
    // Arguments are read left to right, so an exception from the DealsSource provider stops the
    // local provider from being queried.
    return provideDealRepository(
        module, dealsSourceProvider.get(), dealLocalDataSourceProvider.get());
  }

  public static DealRepositoryFactory create(
      RepositoryModule module,
      Provider<DealsSource> dealsSourceProvider,
      Provider<DealLocalDataSource> dealLocalDataSourceProvider) {
    return new DealRepositoryFactory(module, dealsSourceProvider, dealLocalDataSourceProvider);
  }

  public static DealRepository provideDealRepository(RepositoryModule instance,
      DealsSource remote,
      DealLocalDataSource local) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealRepository(remote, local));
  }
}
