/*
 * Dagger factory for the LoginPresenter binding. It holds the PresenterModule and five providers:
 * a Context, a TokenRepository, a LocalPushRegistrationService, an AccountManager and
 * SharedPreferences. get resolves them in that order and hands the values to the static
 * provideLoginPresenter, which calls the module's method and refuses a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.data.LocalPushRegistrationService;
import app.repository.TokenRepository;

import br.com.melrevia.android.apps.gardatra.ui.login.LoginPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final PresenterModule module;

  private final Provider<Context> contextProvider;

  /**
   * authRepositoryProvider supplies a TokenRepository and userRepositoryProvider a
   * LocalPushRegistrationService; the types, not the names, decide which module parameter each
   * slot fills.
   */
  private final Provider<TokenRepository> authRepositoryProvider;

  private final Provider<LocalPushRegistrationService> userRepositoryProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginPresenterFactory(PresenterModule module, Provider<Context> contextProvider,
      Provider<TokenRepository> authRepositoryProvider,
      Provider<LocalPushRegistrationService> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each get asks all five providers again in order: context, token repository, push
    // registration service, account manager, preferences. A provider that throws stops the later
    // ones.
    return provideLoginPresenter(module, contextProvider.get(), authRepositoryProvider.get(), userRepositoryProvider.get(), accountManagerProvider.get(), sharedPreferencesProvider.get());
  }

  public static LoginPresenterFactory create(PresenterModule module,
      Provider<Context> contextProvider, Provider<TokenRepository> authRepositoryProvider,
      Provider<LocalPushRegistrationService> userRepositoryProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginPresenterFactory(module, contextProvider, authRepositoryProvider, userRepositoryProvider, accountManagerProvider, sharedPreferencesProvider);
  }

  public static LoginPresenter provideLoginPresenter(PresenterModule instance, Context context,
      TokenRepository authRepository, LocalPushRegistrationService userRepository,
      AccountManager accountManager, SharedPreferences sharedPreferences) {
    // The module receives the arguments in the same order; a null presenter from it becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(context, authRepository, userRepository, accountManager, sharedPreferences));
  }
}
