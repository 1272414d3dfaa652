/*
 * Sets the preferences field of a DealDescriptionConfigurationActivity through Dagger's
 * MembersInjector contract: each injectMembers call takes one SharedPreferences from the stored
 * Provider and hands it to the static injectPreferences, which assigns it.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription;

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
public final class DealDescriptionConfigurationActivityMembersInjector implements MembersInjector<DealDescriptionConfigurationActivity> {
  // Kept for the injector's life and asked for a value on every injectMembers call, not once at
  // construction.
  private final Provider<SharedPreferences> preferencesProvider;

  public DealDescriptionConfigurationActivityMembersInjector(
      Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(DealDescriptionConfigurationActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivity.preferences")
  public static void injectPreferences(DealDescriptionConfigurationActivity instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
