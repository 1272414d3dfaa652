/*
 * Creates a CallTrackingDataSource from an ObjectBox BoxStore and Android SharedPreferences. Both
 * are taken from providers on each get() and passed to DataSourceModule.provideUserLocalSource.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.gardatra.local.CallTrackingDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalCacheFactory implements Factory<CallTrackingDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalCacheFactory(
      DataSourceModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CallTrackingDataSource get() {
    // The BoxStore provider is queried before the SharedPreferences provider, following Java's
    // left-to-right argument evaluation; this class caches neither.
    return proxyProvideLocalCache(
        module, boxStoreProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalCacheFactory create(
      DataSourceModule module,
      Provider<BoxStore> boxStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalCacheFactory(module, boxStoreProvider, sharedPreferencesProvider);
  }

  /**
   * The parameter named dashboardDao is the BoxStore itself; it is forwarded unchanged as the
   * first argument of provideUserLocalSource.
   */
  public static CallTrackingDataSource proxyProvideLocalCache(
      DataSourceModule instance, BoxStore dashboardDao, SharedPreferences sharedPrefs) {
    // Rejects a null data source with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserLocalSource(dashboardDao, sharedPrefs));
  }
}
