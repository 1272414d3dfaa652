/*
 * Yields a DealerStatsSource by handing RestServices to
 * DataSourceModule.provideMessageRemoteSource. DealerStatsSource is the remote input type
 * DashboardRepositoryFactory takes. RestServices is resolved only inside get().
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.DealerStatsSource;
import br.com.melrevia.android.apps.gardatra.net.RestServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealerStatsSourceFactory implements Factory<DealerStatsSource> {

  private final DataSourceModule module;

  private final Provider<RestServices> restServicesProvider;

  public DealerStatsSourceFactory(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    this.module = module;
    this.restServicesProvider = restServicesProvider;
  }

  @Override
  public DealerStatsSource get() {
    return provideDealerStatsSource(
        module, restServicesProvider.get());
  }

  public static DealerStatsSourceFactory create(DataSourceModule module,
      Provider<RestServices> restServicesProvider) {
    return new DealerStatsSourceFactory(module, restServicesProvider);
  }

  public static DealerStatsSource provideDealerStatsSource(DataSourceModule instance,
      RestServices restServices) {
    // A null from provideMessageRemoteSource fails fast as a NullPointerException instead of being
    // passed on to a consumer.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMessageRemoteSource(restServices));
  }
}
