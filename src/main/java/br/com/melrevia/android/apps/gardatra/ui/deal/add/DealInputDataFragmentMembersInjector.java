/*
 * Supplies a DealInputDataFragment with a DealFormView presenter and SharedPreferences, each taken
 * from its own provider. Both providers are stored at construction. injectMembers fetches from
 * each in turn and hands the value to a matching static setter that writes exactly one field.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import android.content.SharedPreferences;

import app.deal.flow.DealFormView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealInputDataFragmentMembersInjector implements MembersInjector<DealInputDataFragment> {
  // Gives the value for the fragment's presenter field, read once per injectMembers call.
  private final Provider<DealFormView> presenterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public DealInputDataFragmentMembersInjector(Provider<DealFormView> presenterProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DealInputDataFragment> create(
      Provider<DealFormView> presenterProvider, Provider<SharedPreferences> preferencesProvider) {
      return new DealInputDataFragmentMembersInjector(presenterProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DealInputDataFragment instance) {
    // Fields are written in a fixed order, presenter and then preferences. If the first get()
    // throws, preferences is never set.
    injectPresenter(instance, presenterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragment.presenter")
  public static void injectPresenter(DealInputDataFragment instance, DealFormView presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragment.preferences")
  public static void injectPreferences(DealInputDataFragment instance, SharedPreferences preferences) {
    // Either setter can be called alone to replace one field, such as with a test double, without
    // touching the other.
    instance.preferences = preferences;
  }
}
