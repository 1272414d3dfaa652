/*
 * Supplies TransmissionDataSource from the BoxStore via DataSourceModule.provideSearchLocalSource.
 * get() fetches the store, and provideBoxDataSource refuses a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.TransmissionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceBoxStoreFactory implements Factory<TransmissionDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public DataSourceBoxStoreFactory(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public TransmissionDataSource get() {
    return provideBoxDataSource(module, boxStoreProvider.get());
  }

  public static DataSourceBoxStoreFactory create(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    return new DataSourceBoxStoreFactory(module, boxStoreProvider);
  }

  /**
   * Being static, it can be called with a ready BoxStore and no provider. The module is
   * dereferenced directly, so a null instance fails with a NullPointerException.
   */
  public static TransmissionDataSource provideBoxDataSource(
      DataSourceModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLocalSource(boxStore));
  }
}
