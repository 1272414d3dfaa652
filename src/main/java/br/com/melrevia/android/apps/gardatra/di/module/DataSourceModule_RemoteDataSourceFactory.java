/*
 * Dagger factory that builds a DealerTermsSource by handing a RestServices and a
 * DealerLocalDataSource to DataSourceModule.provideDealRemoteSource. The component keeps an
 * instance made by create and calls get whenever the dependency is needed. get pulls values from
 * both providers and passes them to the static provideInstance, which can also be called directly
 * with ready-made arguments.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.net.RestServices;

import app.gardatra.local.DealerLocalDataSource;
import app.data.remote.DealerTermsSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DataSourceModule_RemoteDataSourceFactory implements Factory<DealerTermsSource> {
  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  private final Provider<DealerLocalDataSource> helperProvider;

  public DataSourceModule_RemoteDataSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider,
      Provider<DealerLocalDataSource> helperProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
    this.helperProvider = helperProvider;
  }

  public static DataSourceModule_RemoteDataSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider, Provider<DealerLocalDataSource> helperProvider) {
    return new DataSourceModule_RemoteDataSourceFactory(module, restServicesProvider, helperProvider);
  }

  public static DealerTermsSource provideInstance(DataSourceModule module,
      RestServices restServices, DealerLocalDataSource helper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null source.
    return Preconditions.checkNotNullFromProvides(module.provideDealRemoteSource(restServices, helper));
  }

  @Override
  public DealerTermsSource get() {
    return provideInstance(module, restServicesProvider.get(), helperProvider.get());
  }
}
