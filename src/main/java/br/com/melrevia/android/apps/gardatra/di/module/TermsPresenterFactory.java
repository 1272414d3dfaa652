/*
 * Creates a TermsDetailPresenter from a TokenRepository and a DealerTermsRepository through
 * PresenterModule.provideTermsDetailPresenter. get() resolves the account-repository provider,
 * then the one stored as navigatorProvider, and passes both to the static provideTermsPresenter.
 * That method makes the module call and throws NullPointerException if the module returns null. It
 * takes the same inputs as TermsViewPresenterFactory but asks the module for a different
 * presenter.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.repository.DealerTermsRepository;
import app.repository.TokenRepository;
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TermsPresenterFactory implements Factory<TermsDetailPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> accountRepositoryProvider;

  /**
   * Despite the navigator name, this provider supplies a DealerTermsRepository.
   */
  private final Provider<DealerTermsRepository> navigatorProvider;

  public TermsPresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<DealerTermsRepository> navigatorProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TermsDetailPresenter get() {
    // Each call resolves both providers again, so every presenter built here gets the repositories
    // current at that moment.
    return provideTermsPresenter(
        module, accountRepositoryProvider.get(), navigatorProvider.get());
  }

  public static TermsPresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<DealerTermsRepository> navigatorProvider) {
    return new TermsPresenterFactory(module, accountRepositoryProvider, navigatorProvider);
  }

  public static TermsDetailPresenter provideTermsPresenter(
      PresenterModule module,
      TokenRepository accountRepository,
      DealerTermsRepository navigator) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTermsDetailPresenter(accountRepository, navigator));
  }
}
