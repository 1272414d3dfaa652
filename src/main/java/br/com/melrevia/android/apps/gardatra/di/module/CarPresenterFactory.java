/*
 * Creates a DealFormView for Dagger from five repositories: TokenRepository, ColorRepository,
 * FuelRepository, CombinedRepository and DealRepository. get() resolves each repository from its
 * provider and hands them, in that order, to PresenterModule.provideDealFormView. The result is
 * checked for null before it is returned. The static create and proxy methods keep building the
 * factory separate from the module call itself.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.deal.flow.DealFormView;
import app.repository.ColorRepository;
import app.repository.CombinedRepository;
import app.repository.DealRepository;
import app.repository.FuelRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class CarPresenterFactory implements Factory<DealFormView> {
  private final PresenterModule module;

  /**
   * Each provider's generic type, not its field name, decides what it supplies:
   * locationRepositoryProvider yields a FuelRepository, priceRepositoryProvider a
   * CombinedRepository and imageRepositoryProvider a DealRepository.
   */
  private final Provider<TokenRepository> userSessionProvider;

  private final Provider<ColorRepository> repositoryEntityProvider;

  private final Provider<FuelRepository> locationRepositoryProvider;

  private final Provider<CombinedRepository> priceRepositoryProvider;

  private final Provider<DealRepository> imageRepositoryProvider;

  public CarPresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> userSessionProvider,
      Provider<ColorRepository> repositoryEntityProvider,
      Provider<FuelRepository> locationRepositoryProvider,
      Provider<CombinedRepository> priceRepositoryProvider,
      Provider<DealRepository> imageRepositoryProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.repositoryEntityProvider = repositoryEntityProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.priceRepositoryProvider = priceRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
  }

  @Override
  public DealFormView get() {
    // Each get() queries all five providers left to right and calls the module method again. Any
    // reuse of a single DealFormView instance therefore has to come from scoping outside this
    // class.
    return proxyProvideCarPresenter(
        module,
        userSessionProvider.get(),
        repositoryEntityProvider.get(),
        locationRepositoryProvider.get(),
        priceRepositoryProvider.get(),
        imageRepositoryProvider.get());
  }

  public static CarPresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> userSessionProvider,
      Provider<ColorRepository> repositoryEntityProvider,
      Provider<FuelRepository> locationRepositoryProvider,
      Provider<CombinedRepository> priceRepositoryProvider,
      Provider<DealRepository> imageRepositoryProvider) {
    return new CarPresenterFactory(
        module,
        userSessionProvider,
        repositoryEntityProvider,
        locationRepositoryProvider,
        priceRepositoryProvider,
        imageRepositoryProvider);
  }

  public static DealFormView proxyProvideCarPresenter(
      PresenterModule instance,
      TokenRepository userSession,
      ColorRepository repositoryRepository,
      FuelRepository locationRepository,
      CombinedRepository priceRepository,
      DealRepository imageRepository) {
    // If provideDealFormView returns null, checkNotNullFromProvides throws a NullPointerException
    // that names a @Provides method, so a null presenter never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDealFormView(
        userSession, repositoryRepository, locationRepository, priceRepository, imageRepository));
  }
}
