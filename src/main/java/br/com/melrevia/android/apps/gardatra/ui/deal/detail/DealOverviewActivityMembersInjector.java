/*
 * Sets the dealsPresenter field of a DealOverviewActivity to a DealTitleView from the provider
 * passed to the constructor or create. The value is fetched only when injectMembers runs, not when
 * the injector is built.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.detail;

import app.deal.flow.DealTitleView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealOverviewActivityMembersInjector implements MembersInjector<DealOverviewActivity> {
  private final Provider<DealTitleView> dealsPresenterProvider;

  public DealOverviewActivityMembersInjector(Provider<DealTitleView> dealsPresenterProvider) {
    this.dealsPresenterProvider = dealsPresenterProvider;
  }

  public static MembersInjector<DealOverviewActivity> create(
      Provider<DealTitleView> dealsPresenterProvider) {
      return new DealOverviewActivityMembersInjector(dealsPresenterProvider);
  }

  @Override
  public void injectMembers(DealOverviewActivity instance) {
    // Each call fetches anew and overwrites dealsPresenter. Whether the instance is reused across
    // activities is decided by the provider.
    injectDealsPresenter(instance, dealsPresenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity.dealsPresenter")
  public static void injectDealsPresenter(DealOverviewActivity instance,
      DealTitleView dealsPresenter) {
    // The static setter can also be used alone to put a chosen presenter into the activity.
    instance.dealsPresenter = dealsPresenter;
  }
}
