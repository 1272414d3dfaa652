// Dagger members injector of SplashActivity (its @Inject fields)
package br.com.melrevia.android.apps.gardatra.ui.splash;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  // Asked once per injectMembers call; the binding behind the provider decides whether each
  // activity gets a new presenter or a shared one.
  private final Provider<SplashPresenter> splashPresenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> splashPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  // Does the same as the constructor but returns the MembersInjector interface type.
  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> splashPresenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
      return new SplashActivityMembersInjector(splashPresenterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order matters only when a provider fails: by then the earlier fields are already
    // written.
    injectSplashPresenter(instance, splashPresenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  // Can be called directly with any presenter, bypassing the providers; the field must not be
  // private for this write to compile.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivity.splashPresenter")
  public static void injectSplashPresenter(SplashActivity instance, SplashPresenter splashPresenter) {
    instance.splashPresenter = splashPresenter;
  }

  // Stores the value as given, with no null check.
  @InjectedFieldSignature("br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivity.sharedPreferences")
  public static void injectSharedPreferences(SplashActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
