/*
 * Produces a CloudinaryRemover from a RestServices client and a DealerLocalDataSource through
 * DataSourceModule.provideDealerRemoteSource. Both dependencies come from providers that are read
 * only when get() runs, not when the factory is built. The result passes a non-null check before
 * it is returned.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.CloudinaryRemover;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CloudinaryRemoverFactory implements Factory<CloudinaryRemover> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  private final Provider<DealerLocalDataSource> dealerLocalDataSourceProvider;

  public CloudinaryRemoverFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
    this.dealerLocalDataSourceProvider = dealerLocalDataSourceProvider;
  }

  @Override
  public CloudinaryRemover get() {
    // Java evaluates arguments left to right, so RestServices is resolved before
    // DealerLocalDataSource, and an exception from the first provider means the second is never
    // asked.
    return provideCloudinaryRemover(
        module, restServicesProvider.get(), dealerLocalDataSourceProvider.get());
  }

  public static CloudinaryRemoverFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider) {
    return new CloudinaryRemoverFactory(module, restServicesProvider, dealerLocalDataSourceProvider);
  }

  /**
   * The DealerLocalDataSource arrives as carlist and is passed as the module method's second
   * argument, after the REST client.
   */
  public static CloudinaryRemover provideCloudinaryRemover(DataSourceModule instance,
      RestServices restServices, DealerLocalDataSource carlist) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealerRemoteSource(restServices, carlist));
  }
}
