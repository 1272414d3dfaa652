// Dagger members injector of TermsDetailFragment (its @Inject fields)
package br.com.melrevia.android.apps.gardatra.ui.terms.detail;

import android.content.SharedPreferences;
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fields of a TermsDetailFragment instance, so both stay null until injectMembers runs on
 * that fragment. The presenter type comes from the ui.terms package, not from this fragment's
 * package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsDetailFragmentMembersInjector implements MembersInjector<TermsDetailFragment> {
  // The provider name says termsPresenter and the field it feeds is termsPresenter, but the setter
  // is named injectTermsDetailPresenter; the field name in @InjectedFieldSignature is the one that
  // matters.
  private final Provider<TermsDetailPresenter> termsPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public TermsDetailFragmentMembersInjector(Provider<TermsDetailPresenter> termsPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.termsPresenterProvider = termsPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<TermsDetailFragment> create(Provider<TermsDetailPresenter> termsPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
      return new TermsDetailFragmentMembersInjector(termsPresenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(TermsDetailFragment instance) {
    // The presenter comes first; if the preferences provider then throws, the presenter field is
    // already set.
    injectTermsDetailPresenter(instance, termsPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the fragment's termsPresenter field directly, so that field can't be private; the value
  // isn't checked for null.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment.termsPresenter")
  public static void injectTermsDetailPresenter(TermsDetailFragment instance, TermsDetailPresenter termsPresenter) {
    instance.termsPresenter = termsPresenter;
  }

  // Stores whatever SharedPreferences is passed, unchecked.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment.sharedPreferences")
  public static void injectSharedPreferences(TermsDetailFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
