/*
 * Sets the presenter and sharedPreferences fields of a FinancingValueFragment through Dagger's
 * MembersInjector contract: injectMembers pulls one DealsPresenter2 and one SharedPreferences from
 * the stored providers, in that order, and passes each to a static setter that writes the field.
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
public final class FinancingValueFragmentMembersInjector implements MembersInjector<FinancingValueFragment> {
  private final Provider<DealsPresenter2> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FinancingValueFragmentMembersInjector(Provider<DealsPresenter2> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(FinancingValueFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // The annotation names, as a string, the field this setter writes; it and the assignment below
  // must name the same field, so renaming the field means changing both.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingValueFragment.presenter")
  public static void injectPresenter(FinancingValueFragment instance, DealsPresenter2 presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.FinancingValueFragment.sharedPreferences")
  public static void injectSharedPreferences(FinancingValueFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
