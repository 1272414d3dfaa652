/*
 * Dagger factory for SyncPresenter that passes an AccountManager, an EventBusHelper, a
 * TokenRepository and a DealerTermsRepository to PresenterModule.provideSyncPresenter. The
 * constructor and create only store the providers. get() resolves all four in parameter order and
 * delegates to the static provideSyncAccountPresenter, which rejects a null module result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.accounts.AccountManager;

import app.repository.DealerTermsRepository;
import app.repository.TokenRepository;
import app.event.EventBusHelper;

import br.com.melrevia.android.apps.gardatra.ui.sync.SyncPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncAccountPresenterFactory implements Factory<SyncPresenter> {
  private final PresenterModule module;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Supplies the EventBusHelper that reaches the module as auth.
   */
  private final Provider<EventBusHelper> authProvider;

  /**
   * Supplies the TokenRepository, passed on as sessionRepository.
   */
  private final Provider<TokenRepository> sessionRepositoryProvider;

  /**
   * Supplies the DealerTermsRepository, passed on as preferencesRepository.
   */
  private final Provider<DealerTermsRepository> preferencesRepositoryProvider;

  public SyncAccountPresenterFactory(PresenterModule module,
      Provider<AccountManager> accountManagerProvider, Provider<EventBusHelper> authProvider,
      Provider<TokenRepository> sessionRepositoryProvider,
      Provider<DealerTermsRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.authProvider = authProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SyncPresenter get() {
    // Resolution order is AccountManager, EventBusHelper, TokenRepository, DealerTermsRepository.
    // A throwing provider stops the later ones from being asked.
    return provideSyncAccountPresenter(
        module,
        accountManagerProvider.get(),
        authProvider.get(),
        sessionRepositoryProvider.get(),
        preferencesRepositoryProvider.get());
  }

  public static SyncAccountPresenterFactory create(PresenterModule module,
      Provider<AccountManager> accountManagerProvider, Provider<EventBusHelper> authProvider,
      Provider<TokenRepository> sessionRepositoryProvider,
      Provider<DealerTermsRepository> preferencesRepositoryProvider) {
    return new SyncAccountPresenterFactory(
        module,
        accountManagerProvider,
        authProvider,
        sessionRepositoryProvider,
        preferencesRepositoryProvider);
  }

  /**
   * The class is named for a sync account presenter, yet it calls provideSyncPresenter and returns
   * a SyncPresenter. Throws NullPointerException when the module returns null.
   */
  public static SyncPresenter provideSyncAccountPresenter(PresenterModule instance,
      AccountManager accountManager, EventBusHelper auth, TokenRepository sessionRepository,
      DealerTermsRepository preferencesRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideSyncPresenter(
            accountManager, auth, sessionRepository, preferencesRepository));
  }
}
