/*
 * Builds a LeadUniqueUserSource from RestServices and a DealerLocalDataSource through
 * DataSourceModule.provideFeedbackRemoteSource. The component creates the factory with one
 * provider for each input. get() resolves the services provider first and the local data source
 * second, then the static provideFeedbackRemoteSource forwards both and throws
 * NullPointerException if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.LeadUniqueUserSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RestDataSourceFactory2 implements Factory<LeadUniqueUserSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> servicesProvider;

  /**
   * Despite its name, this provider yields a DealerLocalDataSource, which is passed to the module
   * as its second argument.
   */
  private final Provider<DealerLocalDataSource> mapperProvider;

  public RestDataSourceFactory2(
      DataSourceModule module,
      Provider<RestServices> servicesProvider,
      Provider<DealerLocalDataSource> mapperProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LeadUniqueUserSource get() {
    // Nothing is kept between calls; each one resolves both providers again and asks the module
    // for a new source.
    return provideFeedbackRemoteSource(module, servicesProvider.get(), mapperProvider.get());
  }

  public static RestDataSourceFactory2 create(
      DataSourceModule module,
      Provider<RestServices> servicesProvider,
      Provider<DealerLocalDataSource> mapperProvider) {
    return new RestDataSourceFactory2(module, servicesProvider, mapperProvider);
  }

  public static LeadUniqueUserSource provideFeedbackRemoteSource(
      DataSourceModule module, RestServices services, DealerLocalDataSource mapper) {
    return Preconditions.checkNotNullFromProvides(
        module.provideFeedbackRemoteSource(services, mapper));
  }
}
