/*
 * Provides a PictureDataSource by giving a BoxStore to DataSourceModule.provideTokenLocalSource.
 * The static provideTokenLocalSource makes the call and throws NullPointerException on a null
 * result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.PictureDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageDaoFactory implements Factory<PictureDataSource> {
  private final DataSourceModule module;

  private final Provider<BoxStore> storeProvider;

  public MessageDaoFactory(DataSourceModule module, Provider<BoxStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PictureDataSource get() {
    // The store is resolved again on every call, and a new data source is requested from the
    // module each time.
    return provideTokenLocalSource(module, storeProvider.get());
  }

  public static MessageDaoFactory create(
      DataSourceModule module, Provider<BoxStore> storeProvider) {
    return new MessageDaoFactory(module, storeProvider);
  }

  public static PictureDataSource provideTokenLocalSource(DataSourceModule module, BoxStore store) {
    return Preconditions.checkNotNullFromProvides(module.provideTokenLocalSource(store));
  }
}
