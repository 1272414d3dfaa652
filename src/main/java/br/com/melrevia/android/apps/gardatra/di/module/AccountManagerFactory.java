/*
 * Dagger factory for an AccountManager. get asks the context provider for a Context and passes it,
 * together with the AccountModule held since construction, to the static provideAccountManager.
 * That method calls the module and rejects a null result.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<Context> contextProvider;

  public AccountManagerFactory(AccountModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(module, contextProvider.get());
  }

  public static AccountManagerFactory create(AccountModule module, Provider<Context> contextProvider) {
    return new AccountManagerFactory(module, contextProvider);
  }

  public static AccountManager provideAccountManager(AccountModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null AccountManager.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager(context));
  }
}
