/*
 * Dagger factory that builds the LeadDetailView by passing a LeadRepository2, a TokenRepository
 * and SharedPreferences to PresenterModule.provideLeadDetailView. get resolves the three providers
 * in that order and forwards them to the static provideInstance. This class caches nothing, so
 * each get call runs the module method again.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.repository.TokenRepository;
import app.lead.detail.LeadDetailView;
import app.repository.LeadRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PresenterModule_PresenterFactory implements Factory<LeadDetailView> {
  private final PresenterModule module;

  /**
   * Despite its name, this provider yields a LeadRepository2, which provideLeadDetailView receives
   * as its first argument.
   */
  private final Provider<LeadRepository2> sessionManagerProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public PresenterModule_PresenterFactory(PresenterModule module,
      Provider<LeadRepository2> sessionManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static PresenterModule_PresenterFactory create(PresenterModule module,
      Provider<LeadRepository2> sessionManagerProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PresenterModule_PresenterFactory(module, sessionManagerProvider, tokenRepositoryProvider, preferencesProvider);
  }

  public static LeadDetailView provideInstance(PresenterModule module,
      LeadRepository2 sessionManager, TokenRepository tokenRepository,
      SharedPreferences preferences) {
    // A null from provideLeadDetailView makes checkNotNullFromProvides throw a
    // NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(module.provideLeadDetailView(sessionManager, tokenRepository, preferences));
  }

  @Override
  public LeadDetailView get() {
    return provideInstance(module, sessionManagerProvider.get(), tokenRepositoryProvider.get(), preferencesProvider.get());
  }
}
