/*
 * Hands a PlateFragment two collaborators: a PlateSearchView in platePresenter and a
 * DealPriceStatsPresenter in pricePresenter. The constructor and create store one provider for
 * each. injectMembers draws a value from each provider and writes it through the matching static
 * setter.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.presenter.dealer.DealPriceStatsPresenter;
import app.deal.flow.PlateSearchView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlateFragmentMembersInjector implements MembersInjector<PlateFragment> {
  private final Provider<PlateSearchView> platePresenterProvider;

  // Unlike the other dependencies here, this one is declared with a presenter class type rather
  // than a view type.
  private final Provider<DealPriceStatsPresenter> pricePresenterProvider;

  public PlateFragmentMembersInjector(Provider<PlateSearchView> platePresenterProvider,
      Provider<DealPriceStatsPresenter> pricePresenterProvider) {
    this.platePresenterProvider = platePresenterProvider;
    this.pricePresenterProvider = pricePresenterProvider;
  }

  public static MembersInjector<PlateFragment> create(
      Provider<PlateSearchView> platePresenterProvider,
      Provider<DealPriceStatsPresenter> pricePresenterProvider) {
      return new PlateFragmentMembersInjector(platePresenterProvider, pricePresenterProvider);
  }

  @Override
  public void injectMembers(PlateFragment instance) {
    // Order is platePresenter then pricePresenter. If the first provider throws, the fragment is
    // left with pricePresenter unset as well.
    injectPlatePresenter(instance, platePresenterProvider.get());
    injectPricePresenter(instance, pricePresenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragment.platePresenter")
  public static void injectPlatePresenter(PlateFragment instance, PlateSearchView platePresenter) {
    // There is no null check, so whatever the provider returns, null included, lands in the field.
    instance.platePresenter = platePresenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragment.pricePresenter")
  public static void injectPricePresenter(PlateFragment instance,
      DealPriceStatsPresenter pricePresenter) {
    // Can be called alone to swap just the price presenter without asking the plate provider for
    // anything.
    instance.pricePresenter = pricePresenter;
  }
}
