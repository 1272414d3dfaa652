/*
 * Fills the validationPresenter field of a BaseDealDataFragment with a DealSearchView taken from a
 * stored provider. The constructor and create only keep the provider, and nothing is fetched until
 * injectMembers runs. injectMembers then calls the static setter, which can also be called on its
 * own to place a chosen value.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.flow.DealSearchView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseDealDataFragmentMembersInjector implements MembersInjector<BaseDealDataFragment> {
  private final Provider<DealSearchView> validationPresenterProvider;

  public BaseDealDataFragmentMembersInjector(Provider<DealSearchView> validationPresenterProvider) {
    this.validationPresenterProvider = validationPresenterProvider;
  }

  public static MembersInjector<BaseDealDataFragment> create(
      Provider<DealSearchView> validationPresenterProvider) {
      return new BaseDealDataFragmentMembersInjector(validationPresenterProvider);
  }

  @Override
  public void injectMembers(BaseDealDataFragment instance) {
    // get() runs on every call, so injecting the same fragment twice asks the provider again and
    // overwrites the earlier value.
    injectValidationPresenter(instance, validationPresenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.BaseDealDataFragment.validationPresenter")
  public static void injectValidationPresenter(BaseDealDataFragment instance,
      DealSearchView validationPresenter) {
    instance.validationPresenter = validationPresenter;
  }
}
