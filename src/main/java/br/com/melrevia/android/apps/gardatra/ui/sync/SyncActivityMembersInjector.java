// Dagger members injector of SyncActivity (its @Inject fields)
package br.com.melrevia.android.apps.gardatra.ui.sync;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Injects a SyncActivity after it exists: the presenter comes first, then the preferences, and
 * each comes from its own provider at that moment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncActivityMembersInjector implements MembersInjector<SyncActivity> {
  // Resolved only inside injectMembers, never in the constructor, so building this injector
  // doesn't create a presenter.
  private final Provider<SyncPresenter> syncPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SyncActivityMembersInjector(Provider<SyncPresenter> syncPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.syncPresenterProvider = syncPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<SyncActivity> create(Provider<SyncPresenter> syncPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
      return new SyncActivityMembersInjector(syncPresenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SyncActivity instance) {
    // If the presenter provider throws, neither field is set; if the preferences provider throws,
    // only the presenter is set.
    injectSyncPresenter(instance, syncPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Writes the package-visible field directly; callers may pass any value, including null.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity.syncPresenter")
  public static void injectSyncPresenter(SyncActivity instance, SyncPresenter syncPresenter) {
    instance.syncPresenter = syncPresenter;
  }

  // The same direct write for the preferences field, with no checks.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity.sharedPreferences")
  public static void injectSharedPreferences(SyncActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
