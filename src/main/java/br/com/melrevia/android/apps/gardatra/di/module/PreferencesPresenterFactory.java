/*
 * Builds a DealSyncView from a DealRepository, a TokenRepository and Android SharedPreferences
 * through PresenterModule.provideDealSyncView. It is the only factory here that takes
 * SharedPreferences. The three inputs come from separate providers and are resolved in constructor
 * order on each get(). They are then handed to the static providePresenter, which applies the
 * non-null check.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.deal.flow.DealSyncView;
import app.repository.DealRepository;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesPresenterFactory implements Factory<DealSyncView> {

  private final PresenterModule module;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  /**
   * SharedPreferences is supplied by the provider rather than opened here, so whichever binding
   * backs this provider decides which preferences the view sees.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferencesPresenterFactory(PresenterModule module,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DealSyncView get() {
    // Arguments are evaluated left to right, so an exception from the deal provider stops the
    // token and preference providers from being queried.
    return providePresenter(
        module, dealRepositoryProvider.get(), tokenRepositoryProvider.get(), preferencesProvider.get());
  }

  public static PreferencesPresenterFactory create(
      PresenterModule module,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreferencesPresenterFactory(module, dealRepositoryProvider, tokenRepositoryProvider, preferencesProvider);
  }

  public static DealSyncView providePresenter(
      PresenterModule instance,
      DealRepository dealRepository,
      TokenRepository tokenRepository,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideDealSyncView(dealRepository, tokenRepository, preferences));
  }
}
