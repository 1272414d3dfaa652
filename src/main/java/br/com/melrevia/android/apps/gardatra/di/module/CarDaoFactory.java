/*
 * Produces a TransmissionDao by passing the BoxStore from its provider to
 * DaoModule.provideTransmissionDao, and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.TransmissionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class CarDaoFactory implements Factory<TransmissionDao> {
  private final DaoModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public CarDaoFactory(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public TransmissionDao get() {
    // Each get() asks the provider again and calls the module method again; this class holds no
    // cached DAO.
    return proxyProvideCarDao(module, boxStoreProvider.get());
  }

  public static CarDaoFactory create(
      DaoModule module, Provider<BoxStore> boxStoreProvider) {
    return new CarDaoFactory(module, boxStoreProvider);
  }

  /**
   * The parameter named dao receives the BoxStore itself, not a DAO.
   */
  public static TransmissionDao proxyProvideCarDao(DaoModule instance, BoxStore dao) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransmissionDao(dao));
  }
}
