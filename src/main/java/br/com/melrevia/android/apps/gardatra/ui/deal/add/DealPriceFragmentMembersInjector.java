/*
 * Gives a DealPriceFragment its DealPriceView presenter from the provider passed to the
 * constructor or create. Each injectMembers call fetches one value and assigns it through the
 * static setter.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.flow.DealPriceView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealPriceFragmentMembersInjector implements MembersInjector<DealPriceFragment> {
  private final Provider<DealPriceView> presenterProvider;

  public DealPriceFragmentMembersInjector(Provider<DealPriceView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealPriceFragment> create(Provider<DealPriceView> presenterProvider) {
      return new DealPriceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DealPriceFragment instance) {
    // A new call repeats the fetch and overwrites any presenter set before, including one set by
    // hand through injectPresenter.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceFragment.presenter")
  public static void injectPresenter(DealPriceFragment instance, DealPriceView presenter) {
    // The field must be reachable from this package, since the setter writes it directly.
    instance.presenter = presenter;
  }
}
