/*
 * Creates a SearchPresenter from four collaborators: a TokenRepository, a LocalSearchService, a
 * DealerRepository and a LocalPriceStatsService. The component wires one provider for each through
 * create. get() resolves them in that order and passes the values to the static
 * provideSearchPresenter. That method calls PresenterModule.provideSearchPresenter and throws
 * NullPointerException on a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalPriceStatsService;
import app.data.LocalSearchService;
import app.repository.DealerRepository;
import app.repository.TokenRepository;
import app.presenter.search.SearchPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPresenterFactory implements Factory<SearchPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> accountRepositoryProvider;

  /**
   * Yields a LocalSearchService, the same type ApiRepositoryFactory produces, though this class
   * only sees it through the Provider.
   */
  private final Provider<LocalSearchService> carRepositoryProvider;

  private final Provider<DealerRepository> filterProvider;

  private final Provider<LocalPriceStatsService> resultsProvider;

  public SearchPresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<LocalSearchService> carRepositoryProvider,
      Provider<DealerRepository> filterProvider,
      Provider<LocalPriceStatsService> resultsProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.carRepositoryProvider = carRepositoryProvider;
    this.filterProvider = filterProvider;
    this.resultsProvider = resultsProvider;
  }

  @Override
  public SearchPresenter get() {
    // All four providers are resolved on every call, so building a presenter may also trigger
    // construction of any dependency that its provider creates on demand.
    return provideSearchPresenter(
        module,
        accountRepositoryProvider.get(),
        carRepositoryProvider.get(),
        filterProvider.get(),
        resultsProvider.get());
  }

  public static SearchPresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<LocalSearchService> carRepositoryProvider,
      Provider<DealerRepository> filterProvider,
      Provider<LocalPriceStatsService> resultsProvider) {
    return new SearchPresenterFactory(
        module,
        accountRepositoryProvider,
        carRepositoryProvider,
        filterProvider,
        resultsProvider);
  }

  /**
   * The parameter order must match PresenterModule.provideSearchPresenter; the types are all
   * distinct, so swapped arguments would not compile.
   */
  public static SearchPresenter provideSearchPresenter(
      PresenterModule module,
      TokenRepository accountRepository,
      LocalSearchService carRepository,
      DealerRepository filter,
      LocalPriceStatsService results) {
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchPresenter(accountRepository, carRepository, filter, results));
  }
}
