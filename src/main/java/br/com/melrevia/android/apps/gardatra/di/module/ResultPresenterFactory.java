/*
 * Dagger factory for the DealFilterView binding. It keeps the PresenterModule and providers for a
 * TokenRepository and a DealImageRepository. get resolves both, in that order, and the static
 * providePresenter then calls the module's provideDealFilterView and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.repository.DealImageRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.deal.flow.DealFilterView;

@DaggerGenerated
public final class ResultPresenterFactory implements Factory<DealFilterView> {
  private final PresenterModule module;

  /**
   * authRepositoryProvider yields a TokenRepository and accountRepositoryProvider a
   * DealImageRepository; their types decide which module parameter each one fills.
   */
  private final Provider<TokenRepository> authRepositoryProvider;

  private final Provider<DealImageRepository> accountRepositoryProvider;

  public ResultPresenterFactory(PresenterModule module,
      Provider<TokenRepository> authRepositoryProvider,
      Provider<DealImageRepository> accountRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DealFilterView get() {
    return providePresenter(module, authRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ResultPresenterFactory create(PresenterModule module,
      Provider<TokenRepository> authRepositoryProvider,
      Provider<DealImageRepository> accountRepositoryProvider) {
    return new ResultPresenterFactory(module, authRepositoryProvider, accountRepositoryProvider);
  }

  public static DealFilterView providePresenter(PresenterModule instance,
      TokenRepository authRepository, DealImageRepository accountRepository) {
    // Arguments go to provideDealFilterView in the same order; a null from it raises
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDealFilterView(authRepository, accountRepository));
  }
}
