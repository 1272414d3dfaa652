/*
 * Supplies a ColorRepository by handing a BoxStore to DataSourceModule.provideSettingsLocalSource.
 * The instance get() path and the static provideColorRepository path make the same module call, so
 * a caller can use either one.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.ColorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import javax.inject.Provider;

@DaggerGenerated
public final class BoxStoreDataSourceFactory2 implements Factory<ColorRepository> {

  private final DataSourceModule module;

  /**
   * This provider is queried again on every get(), so whether the same BoxStore comes back each
   * time depends on how the provider is scoped.
   */
  private final Provider<BoxStore> boxStoreProvider;

  public BoxStoreDataSourceFactory2(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider) {
    this.module = module;
    this.boxStoreProvider = boxStoreProvider;
  }

  @Override
  public ColorRepository get() {
    return provideColorRepository(
        module, boxStoreProvider.get());
  }

  public static BoxStoreDataSourceFactory2 create(DataSourceModule module,
      Provider<BoxStore> boxStoreProvider) {
    return new BoxStoreDataSourceFactory2(module, boxStoreProvider);
  }

  public static ColorRepository provideColorRepository(DataSourceModule instance,
      BoxStore boxStore) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSettingsLocalSource(boxStore));
  }
}
