/*
 * Dagger factory for DealEquipmentDao that takes a BoxStore from its provider and forwards it to
 * DaoModule.provideDealEquipmentDao. The static provideDealEquipmentDao holds the actual call and
 * the null check, so get() is just provider resolution plus delegation.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.DealEquipmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DealEquipmentDaoFactory implements Factory<DealEquipmentDao> {
  private final DaoModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public DealEquipmentDaoFactory(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public DealEquipmentDao get() {
    return provideDealEquipmentDao(module, boxStoreProvider.get());
  }

  public static DealEquipmentDaoFactory create(DaoModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new DealEquipmentDaoFactory(module, boxStoreProvider);
  }

  public static DealEquipmentDao provideDealEquipmentDao(DaoModule instance, BoxStore boxStore) {
    // If the module returns null, a NullPointerException is thrown here and no DAO is handed out.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealEquipmentDao(boxStore));
  }
}
