/*
 * Dagger factory for FuelLocalDataSource that feeds the BoxStore from its provider into
 * DataSourceModule.provideModelLocalSource. get() resolves the store on each call and delegates to
 * the static provideDataSource, which also enforces a non-null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.FuelLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class FuelLocalDataSourceFactory implements Factory<FuelLocalDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public FuelLocalDataSourceFactory(DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public FuelLocalDataSource get() {
    return provideDataSource(module, boxStoreProvider.get());
  }

  public static FuelLocalDataSourceFactory create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new FuelLocalDataSourceFactory(module, boxStoreProvider);
  }

  /**
   * Calls provideModelLocalSource on the module. A null return there surfaces as a
   * NullPointerException rather than a null FuelLocalDataSource.
   */
  public static FuelLocalDataSource provideDataSource(DataSourceModule instance,
      BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideModelLocalSource(boxStore));
  }
}
