/*
 * Produces DealPublishView by calling PresenterModule.provideDealPublishView with a
 * TokenRepository, a LocalProviderPlanService, Android's AccountManager and SharedPreferences.
 * get() pulls one value from each of the four providers in that fixed order. It hands them with
 * the module to providePresenterAccount, which throws on a null result. A shared view results only
 * if the module itself returns one, since nothing is kept here.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import app.data.LocalProviderPlanService;
import app.repository.TokenRepository;
import app.deal.flow.DealPublishView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterAccountFactory implements Factory<DealPublishView> {
  private final PresenterModule module;

  private final Provider<TokenRepository> firstProvider;

  private final Provider<LocalProviderPlanService> secondProvider;

  /**
   * Gives the platform AccountManager. The provider is resolved only inside get(), not at
   * construction.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PresenterAccountFactory(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalProviderPlanService> secondProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DealPublishView get() {
    // Each provider is queried once per call, left to right, so a provider that throws stops the
    // chain before the module method runs.
    return providePresenterAccount(module, firstProvider.get(), secondProvider.get(), accountManagerProvider.get(), preferencesProvider.get());
  }

  public static PresenterAccountFactory create(
      PresenterModule module,
      Provider<TokenRepository> firstProvider,
      Provider<LocalProviderPlanService> secondProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PresenterAccountFactory(module, firstProvider, secondProvider, accountManagerProvider, preferencesProvider);
  }

  /**
   * Callable directly with ready dependencies; a null from the module becomes a
   * NullPointerException here.
   */
  public static DealPublishView providePresenterAccount(
      PresenterModule instance,
      TokenRepository tokenRepository,
      LocalProviderPlanService localProviderPlanService,
      AccountManager accountManager,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideDealPublishView(tokenRepository, localProviderPlanService, accountManager, preferences));
  }
}
