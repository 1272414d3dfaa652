/*
 * Provides an EquipmentDao by handing a BoxStore to DaoModule.provideEquipmentDao. The static
 * provideEquipmentDao makes the call and throws NullPointerException on a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.EquipmentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleDaoFactory implements Factory<EquipmentDao> {
  private final DaoModule module;

  private final Provider<BoxStore> storeProvider;

  public VehicleDaoFactory(DaoModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public EquipmentDao get() {
    // The store is resolved again on each call, and the module builds a new DAO every time.
    return provideEquipmentDao(module, storeProvider.get());
  }

  public static VehicleDaoFactory create(DaoModule module, Provider<BoxStore> storeProvider) {
    return new VehicleDaoFactory(module, storeProvider);
  }

  public static EquipmentDao provideEquipmentDao(DaoModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideEquipmentDao(store));
  }
}
