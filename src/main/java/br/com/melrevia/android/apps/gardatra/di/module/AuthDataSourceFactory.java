/*
 * Dagger factory that builds a LeadUniqueUserDataSource from a BoxStore, SharedPreferences and a
 * SyncMarker by handing them to DataSourceModule.provideSessionLocalSource. The constructor only
 * stores the module and the three providers. Each get() call pulls one value from every provider
 * and routes them through the static provideAuthDataSource, which a component can also call
 * directly when it already holds the three values.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.data.SyncMarker;
import app.gardatra.local.LeadUniqueUserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthDataSourceFactory implements Factory<LeadUniqueUserDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SyncMarker> authProvider;

  public AuthDataSourceFactory(DataSourceModule module, Provider<BoxStore> boxStoreProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<SyncMarker> authProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authProvider = authProvider;
  }

  @Override
  public LeadUniqueUserDataSource get() {
    // Java evaluates arguments left to right, so the BoxStore is requested first, then the
    // preferences, then the marker. If any provider throws, the module method is never reached.
    return provideAuthDataSource(module, boxStoreProvider.get(), sharedPreferencesProvider.get(), authProvider.get());
  }

  public static AuthDataSourceFactory create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SyncMarker> authProvider) {
    return new AuthDataSourceFactory(module, boxStoreProvider, sharedPreferencesProvider,
        authProvider);
  }

  public static LeadUniqueUserDataSource provideAuthDataSource(DataSourceModule instance,
      BoxStore boxStore, SharedPreferences sharedPreferences, SyncMarker auth) {
    // A null return from the module method becomes a NullPointerException here, so no caller ever
    // receives a null data source.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSessionLocalSource(boxStore, sharedPreferences, auth));
  }
}
