/*
 * Builds a LeadContactDataSource from an ObjectBox BoxStore by handing the store obtained from its
 * provider to DataSourceModule.provideLocalPersistenceSource.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.LeadContactDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class BoxStoreDataSourceFactory implements Factory<LeadContactDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public BoxStoreDataSourceFactory(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public LeadContactDataSource get() {
    // The BoxStore is resolved on each call, not at construction, so the store need not exist
    // until the first get().
    return proxyProvideBoxStoreDataSource(module, boxStoreProvider.get());
  }

  public static BoxStoreDataSourceFactory create(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    return new BoxStoreDataSourceFactory(module, boxStoreProvider);
  }

  public static LeadContactDataSource proxyProvideBoxStoreDataSource(
      DataSourceModule instance, BoxStore boxStore) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalPersistenceSource(boxStore));
  }
}
