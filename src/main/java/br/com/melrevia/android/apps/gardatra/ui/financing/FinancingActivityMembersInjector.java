/*
 * Sets the sharedPreferences field of a FinancingActivity using Dagger's MembersInjector contract:
 * injectMembers takes one value from the stored Provider per call and passes it to the static
 * injectSharedPreferences, which assigns it.
 */
package br.com.melrevia.android.apps.gardatra.ui.financing;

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
public final class FinancingActivityMembersInjector implements MembersInjector<FinancingActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FinancingActivityMembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FinancingActivity instance) {
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingActivity.sharedPreferences")
  public static void injectSharedPreferences(FinancingActivity instance,
      SharedPreferences sharedPreferences) {
    // Assigns without a null check, so a null from the provider is stored as is; the field cannot
    // be private, since this class writes it directly.
    instance.sharedPreferences = sharedPreferences;
  }
}
