/*
 * Dagger factory for the TokenDataSource binding. get pulls a BoxStore from its provider and hands
 * it, with the DataSourceModule, to the static provideBoxStoreSource. That method calls the
 * module's provideFavoriteLocalSource and passes the result through Dagger's null check.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

import app.gardatra.local.TokenDataSource;

@DaggerGenerated
public final class BoxStoreSourceFactory implements Factory<TokenDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> boxStoreProvider;

  public BoxStoreSourceFactory(DataSourceModule module, Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public TokenDataSource get() {
    return provideBoxStoreSource(module, boxStoreProvider.get());
  }

  public static BoxStoreSourceFactory create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new BoxStoreSourceFactory(module, boxStoreProvider);
  }

  public static TokenDataSource provideBoxStoreSource(DataSourceModule instance,
      BoxStore boxStore) {
    // A null from the module method becomes a NullPointerException here instead of a null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteLocalSource(boxStore));
  }
}
