/*
 * Fills the settingsPresenter and sharedPreferences fields of a ChangeDealerActivity through
 * Dagger's MembersInjector contract. injectMembers queries the SettingsPresenter provider, then
 * the SharedPreferences provider, and passes each value to a static setter. The presenter type is
 * imported from the settings package and is the same SettingsPresenter type that
 * SettingsFragmentMembersInjector supplies.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.dealer;

import android.content.SharedPreferences;

import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeDealerActivityMembersInjector implements MembersInjector<ChangeDealerActivity> {
  private final Provider<SettingsPresenter> settingsPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ChangeDealerActivityMembersInjector(Provider<SettingsPresenter> settingsPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.settingsPresenterProvider = settingsPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(ChangeDealerActivity instance) {
    // If the presenter's get() throws, neither field is written; if the preferences' get() throws,
    // only settingsPresenter is.
    injectSettingsPresenter(instance, settingsPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivity.settingsPresenter")
  public static void injectSettingsPresenter(ChangeDealerActivity instance,
      SettingsPresenter settingsPresenter) {
    // The field must not be private, since this class writes it directly from outside
    // ChangeDealerActivity.
    instance.settingsPresenter = settingsPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivity.sharedPreferences")
  public static void injectSharedPreferences(ChangeDealerActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
