/*
 * Dagger factory for DealPictureDao. It keeps the DaoModule and a BoxStore provider, resolves the
 * store on each get() and passes it to DaoModule.provideDealPictureDao through the static
 * provideDealPictureDao.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.box.DealPictureDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DealPictureDaoFactory implements Factory<DealPictureDao> {
  private final DaoModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public DealPictureDaoFactory(DaoModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public DealPictureDao get() {
    return provideDealPictureDao(module, boxStoreProvider.get());
  }

  public static DealPictureDaoFactory create(DaoModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new DealPictureDaoFactory(module, boxStoreProvider);
  }

  public static DealPictureDao provideDealPictureDao(DaoModule instance, BoxStore boxStore) {
    // A null from the module method is rejected with NullPointerException, so callers can rely on
    // a non-null DAO.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealPictureDao(boxStore));
  }
}
