/*
 * Produces an Initializer from ConfigModule.provideLoggingInitializer, which needs a Context,
 * SharedPreferences and a SecondarySyncDataType. Each dependency comes through its own Provider
 * field. get() resolves all three and hands them to the static providePreferencesConfig, which
 * other code can also call with values it has already resolved. Nothing is cached, so repeated
 * get() calls repeat both the provider lookups and the module call.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import app.data.SecondarySyncDataType;

import br.com.melrevia.android.apps.gardatra.application.config.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigPreferencesFactory implements Factory<Initializer> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SecondarySyncDataType> secondarySyncDataTypeProvider;

  public ConfigPreferencesFactory(ConfigModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecondarySyncDataType> secondarySyncDataTypeProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.secondarySyncDataTypeProvider = secondarySyncDataTypeProvider;
  }

  @Override
  public Initializer get() {
    // Java evaluates the arguments left to right, so the Context provider runs first, then
    // SharedPreferences, then SecondarySyncDataType. If any of them throws, the module method is
    // never reached.
    return providePreferencesConfig(module, contextProvider.get(), sharedPreferencesProvider.get(), secondarySyncDataTypeProvider.get());
  }

  public static ConfigPreferencesFactory create(ConfigModule module,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SecondarySyncDataType> secondarySyncDataTypeProvider) {
    return new ConfigPreferencesFactory(module, contextProvider, sharedPreferencesProvider, secondarySyncDataTypeProvider);
  }

  public static Initializer providePreferencesConfig(ConfigModule instance, Context context,
      SharedPreferences sharedPreferences, SecondarySyncDataType secondarySyncDataType) {
    // A null from provideLoggingInitializer surfaces here as a NullPointerException rather than
    // being handed on to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInitializer(context, sharedPreferences, secondarySyncDataType));
  }
}
