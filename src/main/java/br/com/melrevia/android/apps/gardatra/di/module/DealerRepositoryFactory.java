/*
 * Builds a DealerRepository from three inputs: a remote DealersSource, a DealerLocalDataSource and
 * a DealerPublishLocalDataSource, passed in that order to
 * RepositoryModule.provideDealerRepository. Each input is resolved from its own provider only when
 * get() runs. The static provideDealerRepository carries the module call and the null check, so
 * get() and direct callers get the same result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.DealerLocalDataSource;
import app.gardatra.local.DealerPublishLocalDataSource;
import app.data.remote.DealersSource;
import app.repository.DealerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealerRepositoryFactory implements Factory<DealerRepository> {

  private final RepositoryModule module;

  private final Provider<DealersSource> dealersSourceProvider;

  /**
   * DealerLocalDataSource is also an input of CloudinaryRemoverFactory, and how this provider is
   * scoped decides whether both receive one instance.
   */
  private final Provider<DealerLocalDataSource> dealerLocalDataSourceProvider;

  private final Provider<DealerPublishLocalDataSource> dealerPublishLocalDataSourceProvider;

  public DealerRepositoryFactory(RepositoryModule module,
      Provider<DealersSource> dealersSourceProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider,
      Provider<DealerPublishLocalDataSource> dealerPublishLocalDataSourceProvider) {
    this.module = module;
    this.dealersSourceProvider = dealersSourceProvider;
    this.dealerLocalDataSourceProvider = dealerLocalDataSourceProvider;
    this.dealerPublishLocalDataSourceProvider = dealerPublishLocalDataSourceProvider;
  }

  @Override
  public DealerRepository get() {
    // Providers are read left to right: remote, then local, then publish. If an earlier provider
    // throws, the later ones are never queried.
    return provideDealerRepository(
        module, dealersSourceProvider.get(), dealerLocalDataSourceProvider.get(), dealerPublishLocalDataSourceProvider.get());
  }

  public static DealerRepositoryFactory create(
      RepositoryModule module,
      Provider<DealersSource> dealersSourceProvider,
      Provider<DealerLocalDataSource> dealerLocalDataSourceProvider,
      Provider<DealerPublishLocalDataSource> dealerPublishLocalDataSourceProvider) {
    return new DealerRepositoryFactory(module, dealersSourceProvider, dealerLocalDataSourceProvider, dealerPublishLocalDataSourceProvider);
  }

  public static DealerRepository provideDealerRepository(RepositoryModule instance,
      DealersSource remote, DealerLocalDataSource local,
      DealerPublishLocalDataSource localDealer) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealerRepository(remote, local, localDealer));
  }
}
