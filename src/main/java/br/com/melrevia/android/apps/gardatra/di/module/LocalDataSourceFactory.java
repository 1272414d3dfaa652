/*
 * Provides a SyncMarker built from a BoxStore by DataSourceModule.provideUserPreferencesSource.
 * The static provideUserPreferencesSource makes that call and throws NullPointerException if the
 * result is null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.SyncMarker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalDataSourceFactory implements Factory<SyncMarker> {
  private final DataSourceModule module;

  private final Provider<BoxStore> storeProvider;

  public LocalDataSourceFactory(DataSourceModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SyncMarker get() {
    // The store is taken from storeProvider at each call, so this factory relies on whatever
    // BoxStore binding the component supplies.
    return provideUserPreferencesSource(module, storeProvider.get());
  }

  public static LocalDataSourceFactory create(
      DataSourceModule module, Provider<BoxStore> storeProvider) {
    return new LocalDataSourceFactory(module, storeProvider);
  }

  public static SyncMarker provideUserPreferencesSource(DataSourceModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideUserPreferencesSource(store));
  }
}
