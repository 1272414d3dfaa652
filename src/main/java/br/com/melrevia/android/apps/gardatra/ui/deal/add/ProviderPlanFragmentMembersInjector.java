/*
 * Sets the presenter field of a ProviderPlanFragment to a DealPublishView from the provider kept
 * at construction. Each injectMembers call does a single get() and the static setter assigns the
 * result.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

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
public final class ProviderPlanFragmentMembersInjector implements MembersInjector<ProviderPlanFragment> {
  private final Provider<DealPublishView> presenterProvider;

  public ProviderPlanFragmentMembersInjector(Provider<DealPublishView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProviderPlanFragment> create(
      Provider<DealPublishView> presenterProvider) {
      return new ProviderPlanFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProviderPlanFragment instance) {
    // PlansWithErrorFragment is injected from a provider of the same type. A shared instance
    // between the two fragments happens only if the supplied provider returns one.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment.presenter")
  public static void injectPresenter(ProviderPlanFragment instance, DealPublishView presenter) {
    instance.presenter = presenter;
  }
}
