/*
 * Dagger factory that creates a SplashPresenter from SharedPreferences and a SecondarySyncDataType
 * via PresenterModule.provideSplashPresenter. get() resolves both providers on each call and
 * passes the values to the static provideSplashPresenter. A null module result becomes a
 * NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.data.SecondarySyncDataType;

import br.com.melrevia.android.apps.gardatra.ui.splash.SplashPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final PresenterModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Supplies the SecondarySyncDataType that the module receives as app.
   */
  private final Provider<SecondarySyncDataType> appProvider;

  public SplashPresenterFactory(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecondarySyncDataType> appProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SplashPresenter get() {
    // Preferences are resolved before the SecondarySyncDataType, in the order the module method
    // expects them.
    return provideSplashPresenter(module, sharedPreferencesProvider.get(), appProvider.get());
  }

  public static SplashPresenterFactory create(PresenterModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecondarySyncDataType> appProvider) {
    return new SplashPresenterFactory(module, sharedPreferencesProvider, appProvider);
  }

  public static SplashPresenter provideSplashPresenter(PresenterModule instance,
      SharedPreferences sharedPreferences, SecondarySyncDataType app) {
    // Returns the module's presenter unchanged after the non-null check.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSplashPresenter(sharedPreferences, app));
  }
}
