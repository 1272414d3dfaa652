// Dagger members injector of TermsListFragment (its @Inject field)
package br.com.melrevia.android.apps.gardatra.ui.terms.list;

import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects the single presenter field of a TermsListFragment; it stays null on the fragment until
 * injectMembers runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsListFragmentMembersInjector implements MembersInjector<TermsListFragment> {
  // The presenter type comes from ui.terms, while the fragment lives in ui.terms.list.
  private final Provider<TermsListPresenter> termsPresenterProvider;

  public TermsListFragmentMembersInjector(Provider<TermsListPresenter> termsPresenterProvider) {
    this.termsPresenterProvider = termsPresenterProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<TermsListFragment> create(Provider<TermsListPresenter> termsPresenterProvider) {
      return new TermsListFragmentMembersInjector(termsPresenterProvider);
  }

  @Override
  public void injectMembers(TermsListFragment instance) {
    // Fetches one presenter per call, so injecting two fragments asks the provider twice.
    injectTermsListPresenter(instance, termsPresenterProvider.get());
  }

  // Writes the field directly, so it must not be private; a null presenter is stored as is.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsListFragment.termsPresenter")
  public static void injectTermsListPresenter(TermsListFragment instance, TermsListPresenter termsPresenter) {
    instance.termsPresenter = termsPresenter;
  }
}
