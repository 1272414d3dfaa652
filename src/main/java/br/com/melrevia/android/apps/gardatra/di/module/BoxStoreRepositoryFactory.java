/*
 * Builds the DealerPublishLocalDataSource from an ObjectBox BoxStore by calling
 * DataSourceModule.provideCacheLocalSource. get() takes the store from its provider and routes it
 * through the static provideBoxRepository, which throws if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerPublishLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class BoxStoreRepositoryFactory implements Factory<DealerPublishLocalDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public BoxStoreRepositoryFactory(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  /**
   * The module is asked for a data source on every call, and any reuse of one store comes only
   * from how the BoxStore provider is scoped.
   */
  @Override
  public DealerPublishLocalDataSource get() {
    return provideBoxRepository(module, boxStoreProvider.get());
  }

  public static BoxStoreRepositoryFactory create(
      DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    return new BoxStoreRepositoryFactory(module, boxStoreProvider);
  }

  public static DealerPublishLocalDataSource provideBoxRepository(
      DataSourceModule instance, BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheLocalSource(boxStore));
  }
}
