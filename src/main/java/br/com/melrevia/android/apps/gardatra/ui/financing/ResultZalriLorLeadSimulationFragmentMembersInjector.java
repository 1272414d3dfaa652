/*
 * Wires a FinancingPresenter and a SharedPreferences into a ResultZalriLorLeadSimulationFragment
 * with Dagger's MembersInjector contract. injectMembers asks the presenter provider first, then
 * the preferences provider, and passes each value to a static setter that assigns the field of the
 * same name.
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
public final class ResultZalriLorLeadSimulationFragmentMembersInjector implements MembersInjector<ResultZalriLorLeadSimulationFragment> {
  private final Provider<FinancingPresenter> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ResultZalriLorLeadSimulationFragmentMembersInjector(
      Provider<FinancingPresenter> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(ResultZalriLorLeadSimulationFragment instance) {
    // If presenterProvider.get() throws, nothing is assigned; if the second get() throws,
    // presenter stays set while sharedPreferences keeps whatever value it held before.
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.ResultZalriLorLeadSimulationFragment.presenter")
  public static void injectPresenter(ResultZalriLorLeadSimulationFragment instance,
      FinancingPresenter presenter) {
    // Overwrites any earlier value, so calling injectMembers twice on one fragment replaces both
    // fields with fresh get() results.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.financing.ResultZalriLorLeadSimulationFragment.sharedPreferences")
  public static void injectSharedPreferences(ResultZalriLorLeadSimulationFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
