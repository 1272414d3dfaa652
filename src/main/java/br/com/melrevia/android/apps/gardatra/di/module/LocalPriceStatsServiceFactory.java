/*
 * Derives a LocalPriceStatsService from a RemotePriceStatsService using
 * RepositoryModule.provideDealPriceStatsRepository. The remote service is resolved from its
 * provider inside get(). It is then passed with the module to the static
 * provideLocalPriceStatsService, so the local service is built only on demand.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.RemotePriceStatsService;
import app.data.LocalPriceStatsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LocalPriceStatsServiceFactory implements Factory<LocalPriceStatsService> {

  private final RepositoryModule module;

  private final Provider<RemotePriceStatsService> remotePriceStatsServiceProvider;

  public LocalPriceStatsServiceFactory(RepositoryModule module,
      Provider<RemotePriceStatsService> remotePriceStatsServiceProvider) {
    this.module = module;
    this.remotePriceStatsServiceProvider = remotePriceStatsServiceProvider;
  }

  @Override
  public LocalPriceStatsService get() {
    return provideLocalPriceStatsService(
        module, remotePriceStatsServiceProvider.get());
  }

  public static LocalPriceStatsServiceFactory create(RepositoryModule module,
      Provider<RemotePriceStatsService> remotePriceStatsServiceProvider) {
    return new LocalPriceStatsServiceFactory(module, remotePriceStatsServiceProvider);
  }

  public static LocalPriceStatsService provideLocalPriceStatsService(RepositoryModule instance,
      RemotePriceStatsService remotePriceStatsService) {
    // checkNotNullFromProvides throws a NullPointerException on a null result, so a missing local
    // service surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealPriceStatsRepository(remotePriceStatsService));
  }
}
