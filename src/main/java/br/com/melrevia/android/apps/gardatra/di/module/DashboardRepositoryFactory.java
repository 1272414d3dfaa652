/*
 * Assembles a DashboardRepository from a remote DealerStatsSource and a local StockStatsSource
 * through RepositoryModule.provideDashboardRepository. It holds a RepositoryModule rather than a
 * DataSourceModule. The two inputs are the types that DealerStatsSourceFactory and
 * StockStatsSourceFactory produce. Both are resolved from their providers on each get() and
 * forwarded to the static provideDashboardRepository.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.DealerStatsSource;
import app.gardatra.local.StockStatsSource;
import app.repository.DashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardRepositoryFactory implements Factory<DashboardRepository> {

  private final RepositoryModule module;

  private final Provider<DealerStatsSource> dealerStatsSourceProvider;

  private final Provider<StockStatsSource> stockStatsSourceProvider;

  public DashboardRepositoryFactory(RepositoryModule module,
      Provider<DealerStatsSource> dealerStatsSourceProvider,
      Provider<StockStatsSource> stockStatsSourceProvider) {
    this.module = module;
    this.dealerStatsSourceProvider = dealerStatsSourceProvider;
    this.stockStatsSourceProvider = stockStatsSourceProvider;
  }

  @Override
  public DashboardRepository get() {
    // Each call resolves both providers afresh and builds through the module again. Any caching
    // therefore has to come from the providers or the component, not from this class.
    return provideDashboardRepository(
        module, dealerStatsSourceProvider.get(), stockStatsSourceProvider.get());
  }

  public static DashboardRepositoryFactory create(
      RepositoryModule module,
      Provider<DealerStatsSource> dealerStatsSourceProvider,
      Provider<StockStatsSource> stockStatsSourceProvider) {
    return new DashboardRepositoryFactory(module, dealerStatsSourceProvider, stockStatsSourceProvider);
  }

  public static DashboardRepository provideDashboardRepository(
      RepositoryModule instance,
      DealerStatsSource remote,
      StockStatsSource stockStatsSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDashboardRepository(remote, stockStatsSource));
  }
}
