/*
 * Provides a FuelDao by handing a BoxStore to DaoModule.provideFuelDao. The static provideFuelDao
 * makes the call and throws NullPointerException if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.FuelDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class ServiceDaoFactory implements Factory<FuelDao> {
  private final DaoModule module;

  private final Provider<BoxStore> storeProvider;

  public ServiceDaoFactory(DaoModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FuelDao get() {
    // The store is resolved on each call, and a new DAO is requested from the module every time.
    return provideFuelDao(module, storeProvider.get());
  }

  public static ServiceDaoFactory create(DaoModule module, Provider<BoxStore> storeProvider) {
    return new ServiceDaoFactory(module, storeProvider);
  }

  public static FuelDao provideFuelDao(DaoModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideFuelDao(store));
  }
}
