package br.com.melrevia.android.apps.gardatra.ui.deal.add;

import app.deal.flow.ProviderPlanView;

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
  private final Provider<ProviderPlanView> presenterProvider;

  public ProviderPlanFragmentMembersInjector(Provider<ProviderPlanView> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProviderPlanFragment> create(
      Provider<ProviderPlanView> presenterProvider) {
      return new ProviderPlanFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProviderPlanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment.presenter")
  public static void injectPresenter(ProviderPlanFragment instance, ProviderPlanView presenter) {
    instance.presenter = presenter;
  }
}
