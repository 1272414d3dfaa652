/*
 * Builds a TokenRepository for the dependency graph by passing a Context, a TokenSource, a
 * TokenDataSource, an AccountManager and SharedPreferences to
 * RepositoryModule.provideTokenRepository. The component builds this factory through create with
 * one Provider per dependency. Each get() then resolves all five providers and hands the values to
 * the static provideAccountRepository, which forwards them to the module. The factory keeps no
 * instance of its own, so whether callers share one repository depends on how the component scopes
 * this binding.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.gardatra.local.TokenDataSource;
import app.data.remote.TokenSource;
import app.repository.TokenRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountRepositoryFactory2 implements Factory<TokenRepository> {
  /**
   * The module whose provideTokenRepository method does the real construction; this class only
   * gathers its arguments.
   */
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TokenSource> apiProvider;

  private final Provider<TokenDataSource> localSourceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public AccountRepositoryFactory2(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<TokenSource> apiProvider,
      Provider<TokenDataSource> localSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.localSourceProvider = localSourceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TokenRepository get() {
    // All five providers are resolved in argument order on every call, so a provider that makes
    // new objects gives each repository built here its own fresh dependency.
    return provideAccountRepository(
        module,
        contextProvider.get(),
        apiProvider.get(),
        localSourceProvider.get(),
        accountManagerProvider.get(),
        preferencesProvider.get());
  }

  public static AccountRepositoryFactory2 create(
      RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<TokenSource> apiProvider,
      Provider<TokenDataSource> localSourceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new AccountRepositoryFactory2(
        module,
        contextProvider,
        apiProvider,
        localSourceProvider,
        accountManagerProvider,
        preferencesProvider);
  }

  public static TokenRepository provideAccountRepository(
      RepositoryModule module,
      Context context,
      TokenSource api,
      TokenDataSource localSource,
      AccountManager accountManager,
      SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing repository fails here and is never handed to any object that depends on it.
    return Preconditions.checkNotNullFromProvides(
        module.provideTokenRepository(context, api, localSource, accountManager, preferences));
  }
}
