/*
 * Creates DealerLocalDataSource from both an ObjectBox BoxStore and Android SharedPreferences by
 * calling DataSourceModule.provideDealerLocalSource. get() fetches the store first and then the
 * preferences, matching the argument order of provideDataSourcePreferences, which rejects a null
 * result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.gardatra.local.DealerLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourcePreferencesFactory implements Factory<DealerLocalDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DataSourcePreferencesFactory(
      DataSourceModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DealerLocalDataSource get() {
    // Java evaluates arguments left to right, so the BoxStore provider is consulted before the
    // preferences provider on every call.
    return provideDataSourcePreferences(module, boxStoreProvider.get(), preferencesProvider.get());
  }

  public static DataSourcePreferencesFactory create(
      DataSourceModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DataSourcePreferencesFactory(module, boxStoreProvider, preferencesProvider);
  }

  /**
   * Both inputs go straight to the module, and a null return throws rather than being injected.
   */
  public static DealerLocalDataSource provideDataSourcePreferences(
      DataSourceModule instance, BoxStore boxStore, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealerLocalSource(boxStore, preferences));
  }
}
