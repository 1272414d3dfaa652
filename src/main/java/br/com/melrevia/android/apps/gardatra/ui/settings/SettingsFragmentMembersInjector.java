/*
 * Fills three fields of a SettingsFragment through Dagger's MembersInjector contract. The
 * constructor keeps a Provider for the AccountManager, the SettingsPresenter and
 * SharedPreferences. injectMembers draws one value from each, in that order, and passes it to a
 * static setter that assigns the matching field. The setters also accept values obtained elsewhere
 * and need no providers.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragmentMembersInjector implements MembersInjector<SettingsFragment> {
  // Supplies the android.accounts.AccountManager written to SettingsFragment.accountManager; it is
  // queried once per injectMembers call.
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsFragmentMembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The three assignments are independent. Order only shows when a get() throws, which can leave
    // accountManager set while settingsPresenter and sharedPreferences are not.
    injectAccountManager(instance, accountManagerProvider.get());
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment.accountManager")
  public static void injectAccountManager(SettingsFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment.settingsPresenter")
  public static void injectSettingsPresenter(SettingsFragment instance,
      SettingsPresenter settingsPresenter) {
    instance.settingsPresenter = settingsPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment.sharedPreferences")
  public static void injectSharedPreferences(SettingsFragment instance,
      SharedPreferences sharedPreferences) {
    // Stores the value unchecked, so a null from the provider ends up in the field.
    instance.sharedPreferences = sharedPreferences;
  }
}
