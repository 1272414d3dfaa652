/*
 * Provides a DealPublishDao by handing a BoxStore to DaoModule.provideDealPublishDao. The static
 * provideDealPublishDao makes the call and throws NullPointerException if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.DealPublishDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class PropertyDaoFactory implements Factory<DealPublishDao> {
  private final DaoModule module;

  private final Provider<BoxStore> storeProvider;

  public PropertyDaoFactory(DaoModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public DealPublishDao get() {
    // The store provider is resolved on every call, and the module is asked for a new DAO each
    // time.
    return provideDealPublishDao(module, storeProvider.get());
  }

  public static PropertyDaoFactory create(
      DaoModule module, Provider<BoxStore> storeProvider) {
    return new PropertyDaoFactory(module, storeProvider);
  }

  public static DealPublishDao provideDealPublishDao(DaoModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideDealPublishDao(store));
  }
}
