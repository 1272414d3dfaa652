/*
 * Dagger factory for DealDao that works like its sibling DAO factories. get() fetches the BoxStore
 * and calls the static provideDealDao, which invokes DaoModule.provideDealDao and refuses a null
 * result by throwing NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.DealDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DealDaoFactory implements Factory<DealDao> {
  private final DaoModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public DealDaoFactory(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public DealDao get() {
    return provideDealDao(module, boxStoreProvider.get());
  }

  public static DealDaoFactory create(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    // create and the constructor are interchangeable; both only store the module and provider
    // without resolving the store.
    return new DealDaoFactory(module, boxStoreProvider);
  }

  public static DealDao provideDealDao(DaoModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealDao(boxStore));
  }
}
