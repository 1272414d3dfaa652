/*
 * Sets the presenter field of a DealEquipmentFragment to a DealCloseView pulled from the provider
 * given at construction. injectMembers does one get() and passes the result to the static setter.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.flow.DealCloseView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DealEquipmentFragmentMembersInjector implements MembersInjector<DealEquipmentFragment> {
  private final Provider<DealCloseView> presenterProvider;

  public DealEquipmentFragmentMembersInjector(Provider<DealCloseView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DealEquipmentFragment> create(
      Provider<DealCloseView> presenterProvider) {
      return new DealEquipmentFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DealEquipmentFragment instance) {
    // Whether each call yields a fresh DealCloseView or a shared one depends on how the provider
    // was built, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentFragment.presenter")
  public static void injectPresenter(DealEquipmentFragment instance, DealCloseView presenter) {
    // A plain field write with no null check, so a null from the provider leaves presenter null.
    instance.presenter = presenter;
  }
}
