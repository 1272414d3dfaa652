/*
 * Injects two views into a PlansWithErrorFragment: a DealPublishView into presenter and a
 * PlanRetryView into plansWithErrorPresenter. Each comes from its own provider, and both providers
 * are kept for the injector's lifetime. injectMembers pulls from both providers in order and
 * routes each value to a static setter that writes one field.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.flow.PlanRetryView;
import app.deal.flow.DealPublishView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlansWithErrorFragmentMembersInjector implements MembersInjector<PlansWithErrorFragment> {
  // The same DealPublishView type is also injected into ProviderPlanFragment. Whether the two
  // fragments end up sharing one instance depends on the provider passed in.
  private final Provider<DealPublishView> presenterProvider;

  // Feeds plansWithErrorPresenter, which is a separate field from presenter despite the similar
  // role.
  private final Provider<PlanRetryView> plansWithErrorPresenterProvider;

  public PlansWithErrorFragmentMembersInjector(Provider<DealPublishView> presenterProvider,
      Provider<PlanRetryView> plansWithErrorPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.plansWithErrorPresenterProvider = plansWithErrorPresenterProvider;
  }

  public static MembersInjector<PlansWithErrorFragment> create(
      Provider<DealPublishView> presenterProvider,
      Provider<PlanRetryView> plansWithErrorPresenterProvider) {
      return new PlansWithErrorFragmentMembersInjector(presenterProvider, plansWithErrorPresenterProvider);
  }

  @Override
  public void injectMembers(PlansWithErrorFragment instance) {
    // presenter is set first and plansWithErrorPresenter second. An exception from the first get()
    // leaves the second field untouched.
    injectPresenter(instance, presenterProvider.get());
    injectPlansWithErrorPresenter(instance, plansWithErrorPresenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.PlansWithErrorFragment.presenter")
  public static void injectPresenter(PlansWithErrorFragment instance, DealPublishView presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.PlansWithErrorFragment.plansWithErrorPresenter")
  public static void injectPlansWithErrorPresenter(PlansWithErrorFragment instance,
      PlanRetryView plansWithErrorPresenter) {
    // The annotation above names the exact field this setter fills, so the static method is tied
    // to that field and not to the other presenter.
    instance.plansWithErrorPresenter = plansWithErrorPresenter;
  }
}
