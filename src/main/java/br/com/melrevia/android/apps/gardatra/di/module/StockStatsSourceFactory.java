/*
 * Turns a DealLocalDataSource into a StockStatsSource through
 * DataSourceModule.provideDealCacheSource. StockStatsSource is the type DashboardRepositoryFactory
 * takes as its local input. The single dependency is resolved only when get() runs.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealLocalDataSource;
import app.gardatra.local.StockStatsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class StockStatsSourceFactory implements Factory<StockStatsSource> {

  private final DataSourceModule module;

  private final Provider<DealLocalDataSource> dealLocalDataSourceProvider;

  public StockStatsSourceFactory(DataSourceModule module,
      Provider<DealLocalDataSource> dealLocalDataSourceProvider) {
    this.module = module;
    this.dealLocalDataSourceProvider = dealLocalDataSourceProvider;
  }

  @Override
  public StockStatsSource get() {
    return provideStockStatsSource(
        module, dealLocalDataSourceProvider.get());
  }

  public static StockStatsSourceFactory create(DataSourceModule module,
      Provider<DealLocalDataSource> dealLocalDataSourceProvider) {
    return new StockStatsSourceFactory(module, dealLocalDataSourceProvider);
  }

  public static StockStatsSource provideStockStatsSource(DataSourceModule instance,
      DealLocalDataSource local) {
    // checkNotNullFromProvides throws NullPointerException if provideDealCacheSource returns null,
    // so callers never receive a null stats source.
    return Preconditions.checkNotNullFromProvides(instance.provideDealCacheSource(local));
  }
}
