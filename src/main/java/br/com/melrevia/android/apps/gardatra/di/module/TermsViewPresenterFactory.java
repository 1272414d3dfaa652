/*
 * Creates a TermsListPresenter from a TokenRepository and a DealerTermsRepository through
 * PresenterModule.provideTermsListPresenter. get() resolves the account-repository provider, then
 * navigatorProvider, and passes both to the static provideTermsViewPresenter. That method calls
 * the module and throws NullPointerException when it returns null. It takes the same inputs as
 * TermsPresenterFactory but asks the module for the list presenter instead of the detail
 * presenter.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.repository.DealerTermsRepository;
import app.repository.TokenRepository;
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class TermsViewPresenterFactory implements Factory<TermsListPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> accountRepositoryProvider;

  /**
   * Despite the navigator name, this provider supplies a DealerTermsRepository.
   */
  private final Provider<DealerTermsRepository> navigatorProvider;

  public TermsViewPresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<DealerTermsRepository> navigatorProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TermsListPresenter get() {
    // Both providers are resolved on every call, and a new presenter is requested from the module
    // each time.
    return provideTermsViewPresenter(
        module, accountRepositoryProvider.get(), navigatorProvider.get());
  }

  public static TermsViewPresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<DealerTermsRepository> navigatorProvider) {
    return new TermsViewPresenterFactory(module, accountRepositoryProvider, navigatorProvider);
  }

  public static TermsListPresenter provideTermsViewPresenter(
      PresenterModule module,
      TokenRepository accountRepository,
      DealerTermsRepository navigator) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTermsListPresenter(accountRepository, navigator));
  }
}
