/*
 * Supplies a DealImageRepository by handing a picture remote source, a picture data source and an
 * EventBusHelper to RepositoryModule.provideDealImageRepository. get() pulls one value from each
 * of the three providers, in constructor order, and passes them with the module to the static
 * provideAccountRepository, which rejects a null result. The class holds only the module and the
 * providers, so any sharing of the repository depends on how the providers given to create are
 * scoped.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.PictureDataSource;
import app.data.remote.PictureRemoteSource;
import app.repository.DealImageRepository;
import app.event.EventBusHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<DealImageRepository> {
  private final RepositoryModule module;

  private final Provider<PictureRemoteSource> firstProvider;

  private final Provider<PictureDataSource> secondProvider;

  private final Provider<EventBusHelper> accountManagerProvider;

  public AccountRepositoryFactory(
      RepositoryModule module,
      Provider<PictureRemoteSource> firstProvider,
      Provider<PictureDataSource> secondProvider,
      Provider<EventBusHelper> accountManagerProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Each call asks every provider again and runs the module method again; nothing is cached here.
   */
  @Override
  public DealImageRepository get() {
    return provideAccountRepository(
        module, firstProvider.get(), secondProvider.get(), accountManagerProvider.get());
  }

  public static AccountRepositoryFactory create(
      RepositoryModule module,
      Provider<PictureRemoteSource> firstProvider,
      Provider<PictureDataSource> secondProvider,
      Provider<EventBusHelper> accountManagerProvider) {
    return new AccountRepositoryFactory(module, firstProvider, secondProvider, accountManagerProvider);
  }

  public static DealImageRepository provideAccountRepository(
      RepositoryModule instance,
      PictureRemoteSource pictureRemoteSource,
      PictureDataSource leadLocalDataSource,
      EventBusHelper eventBusHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository is never handed to an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDealImageRepository(pictureRemoteSource, leadLocalDataSource, eventBusHelper));
  }
}
