/*
 * Provides a PriceStatsDao by handing a BoxStore to DaoModule.providePriceStatsDao. The static
 * providePriceStatsDao makes the call and throws NullPointerException if the result is null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.PriceStatsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class ReminderDaoFactory implements Factory<PriceStatsDao> {
  private final DaoModule module;

  private final Provider<BoxStore> storeProvider;

  public ReminderDaoFactory(DaoModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PriceStatsDao get() {
    // Each call resolves the store again, and the module builds the DAO anew each time.
    return providePriceStatsDao(module, storeProvider.get());
  }

  public static ReminderDaoFactory create(
      DaoModule module, Provider<BoxStore> storeProvider) {
    return new ReminderDaoFactory(module, storeProvider);
  }

  public static PriceStatsDao providePriceStatsDao(DaoModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.providePriceStatsDao(store));
  }
}
