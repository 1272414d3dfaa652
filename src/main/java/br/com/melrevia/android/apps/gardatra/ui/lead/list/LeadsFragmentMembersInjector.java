/*
 * Fills three fields of a LeadsFragment through Dagger's MembersInjector contract. The injector
 * holds one Provider each for a LeadDetailView, a LeadTracker and SharedPreferences. On each call,
 * injectMembers draws one value from each provider in that order and passes it to a static setter
 * that assigns leadsPresenter, registerLeadPresenter or sharedPreferences.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.list;

import android.content.SharedPreferences;

import app.lead.detail.LeadDetailView;
import app.lead.detail.LeadTracker;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LeadsFragmentMembersInjector implements MembersInjector<LeadsFragment> {
  // Kept for the injector's whole life; injectMembers calls get() on it each time, so two
  // fragments receive whatever the provider returns on two separate calls.
  private final Provider<LeadDetailView> leadsPresenterProvider;

  private final Provider<LeadTracker> registerLeadPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LeadsFragmentMembersInjector(Provider<LeadDetailView> leadsPresenterProvider,
      Provider<LeadTracker> registerLeadPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.leadsPresenterProvider = leadsPresenterProvider;
    this.registerLeadPresenterProvider = registerLeadPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public void injectMembers(LeadsFragment instance) {
    injectLeadsPresenter(instance, leadsPresenterProvider.get());
    injectRegisterLeadPresenter(instance, registerLeadPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment.leadsPresenter")
  public static void injectLeadsPresenter(LeadsFragment instance,
      LeadDetailView leadsPresenter) {
    // Plain field write with no null check; the field must be at least package-visible, since this
    // class sits in LeadsFragment's package and writes it directly.
    instance.leadsPresenter = leadsPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment.registerLeadPresenter")
  public static void injectRegisterLeadPresenter(LeadsFragment instance,
      LeadTracker registerLeadPresenter) {
    instance.registerLeadPresenter = registerLeadPresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment.sharedPreferences")
  public static void injectSharedPreferences(LeadsFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
