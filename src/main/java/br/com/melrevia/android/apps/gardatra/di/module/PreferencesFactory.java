/*
 * Exposes SharedPreferences by passing a Context from its provider to
 * PreferencesModule.providePreferences. The static providePreferences makes that call and throws
 * NullPointerException if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesFactory(PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Which preferences file comes back is decided entirely by the module; this method only
    // fetches the Context and forwards it.
    return providePreferences(module, contextProvider.get());
  }

  public static PreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providePreferences(PreferencesModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.providePreferences(context));
  }
}
