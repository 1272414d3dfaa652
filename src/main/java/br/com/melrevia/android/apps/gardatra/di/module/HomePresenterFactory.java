/*
 * Creates a LeadListPresenter from a TokenRepository and a LeadRepository2 through
 * PresenterModule.provideLeadListPresenter. get() resolves the account-repository provider, then
 * the session provider, and passes both to the static provideHomePresenter. That method calls the
 * module and throws NullPointerException when it returns null. The factory holds only providers
 * and never stores a presenter.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.repository.LeadRepository2;
import app.repository.TokenRepository;
import app.presenter.lead.LeadListPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePresenterFactory implements Factory<LeadListPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> accountRepositoryProvider;

  private final Provider<LeadRepository2> sessionProvider;

  public HomePresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<LeadRepository2> sessionProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public LeadListPresenter get() {
    // Each call resolves both providers again and builds a new presenter, so a caller that needs
    // one presenter per screen must keep the instance it receives.
    return provideHomePresenter(module, accountRepositoryProvider.get(), sessionProvider.get());
  }

  public static HomePresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> accountRepositoryProvider,
      Provider<LeadRepository2> sessionProvider) {
    return new HomePresenterFactory(module, accountRepositoryProvider, sessionProvider);
  }

  public static LeadListPresenter provideHomePresenter(
      PresenterModule module, TokenRepository accountRepository, LeadRepository2 session) {
    return Preconditions.checkNotNullFromProvides(
        module.provideLeadListPresenter(accountRepository, session));
  }
}
