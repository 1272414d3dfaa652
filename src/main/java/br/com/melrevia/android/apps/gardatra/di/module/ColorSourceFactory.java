/*
 * Hands out a ColorSource by passing a RestServices instance to
 * DataSourceModule.provideReviewRemoteSource. Construction only stores the module and the
 * provider. The service is fetched inside get(), which then defers to the static
 * provideColorSource.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.ColorSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ColorSourceFactory implements Factory<ColorSource> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public ColorSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public ColorSource get() {
    return provideColorSource(
        module, restServicesProvider.get());
  }

  /**
   * This static entry point only wraps the two arguments, and nothing is resolved until get() is
   * called.
   */
  public static ColorSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new ColorSourceFactory(module, restServicesProvider);
  }

  public static ColorSource provideColorSource(DataSourceModule instance,
      RestServices restServices) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideReviewRemoteSource(restServices));
  }
}
