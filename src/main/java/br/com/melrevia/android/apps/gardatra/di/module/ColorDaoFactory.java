/*
 * Dagger factory for ColorDao that passes the BoxStore from its provider to
 * DaoModule.provideColorDao. get() resolves the store again on every call and delegates to the
 * static provideColorDao, which turns a null module result into a NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.ColorDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class ColorDaoFactory implements Factory<ColorDao> {
  private final DaoModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public ColorDaoFactory(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ColorDao get() {
    // Because the module method runs on each call, whether each call returns a fresh DAO depends
    // on that method or on a scope the component wraps around this factory.
    return provideColorDao(module, boxStoreProvider.get());
  }

  public static ColorDaoFactory create(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    return new ColorDaoFactory(module, boxStoreProvider);
  }

  public static ColorDao provideColorDao(DaoModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideColorDao(boxStore));
  }
}
