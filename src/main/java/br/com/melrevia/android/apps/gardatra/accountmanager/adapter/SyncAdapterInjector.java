/*
 * Dagger members injector for the sync adapter: injectMembers fetches one DataSyncPresenter from
 * the provider given at construction and passes it to the static injectPresenter, which writes the
 * adapter's presenter field directly.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.adapter;

import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SyncAdapterInjector implements MembersInjector<MelreViaSyncAdapter> {
  private final Provider<DataSyncPresenter> presenterProvider;

  public SyncAdapterInjector(Provider<DataSyncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MelreViaSyncAdapter instance) {
    // The provider is asked again on every injection, so whether adapters share a presenter
    // depends on that provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter.presenter")
  public static void injectPresenter(MelreViaSyncAdapter instance, DataSyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
