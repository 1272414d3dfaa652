// Dagger members injector of MelreViaSyncAdapter (its @Inject presenter)
package br.com.melrevia.android.apps.gardatra.accountmanager.adapter;

import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the presenter field of a MelreViaSyncAdapter that already exists; it never constructs the
 * adapter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MelreViaSyncAdapterInjector implements MembersInjector<MelreViaSyncAdapter> {
  // Kept as a provider, so the presenter is obtained only when injection happens.
  private final Provider<DataSyncPresenter> presenterProvider;

  public MelreViaSyncAdapterInjector(Provider<DataSyncPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MelreViaSyncAdapter> create(Provider<DataSyncPresenter> presenterProvider) {
      return new MelreViaSyncAdapterInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MelreViaSyncAdapter instance) {
    // The provider is asked on each injectMembers call, so each injected adapter gets whatever the
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigns the field directly, without going through a setter, so the field has to be reachable
  // from this class.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter.presenter")
  public static void injectPresenter(MelreViaSyncAdapter instance, DataSyncPresenter presenter) {
    instance.presenter = presenter;
  }
}
