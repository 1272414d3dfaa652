/*
 * Supplies an Initializer to Dagger from ConfigModule.provideDefaultInitializer, which takes no
 * dependencies. get() and the static provideConfig follow one path, so both reject a null result
 * the same way.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import br.com.melrevia.android.apps.gardatra.application.config.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ConfigAppFactory implements Factory<Initializer> {
  private final ConfigModule module;

  public ConfigAppFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Initializer get() {
    return provideConfig(module);
  }

  public static ConfigAppFactory create(ConfigModule module) {
    return new ConfigAppFactory(module);
  }

  public static Initializer provideConfig(ConfigModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null Initializer.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultInitializer());
  }
}
