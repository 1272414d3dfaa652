/*
 * Builds an Initializer from ConfigModule.provideStethoInitializer, passing it a Context taken
 * from the injected provider. The factory stores only the module and the provider. Each get()
 * therefore asks the provider for a Context again and calls the module again.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import br.com.melrevia.android.apps.gardatra.application.config.Initializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ConfigFactory implements Factory<Initializer> {
  private final ConfigModule module;

  private final Provider<Context> contextProvider;

  public ConfigFactory(ConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Initializer get() {
    // The Context is fetched here rather than in the constructor, so creating the factory triggers
    // no dependency lookup.
    return provideConfigWithContext(module, contextProvider.get());
  }

  public static ConfigFactory create(ConfigModule module, Provider<Context> contextProvider) {
    return new ConfigFactory(module, contextProvider);
  }

  public static Initializer provideConfigWithContext(ConfigModule instance, Context context) {
    // A null result from the module becomes a NullPointerException instead of a null Initializer.
    return Preconditions.checkNotNullFromProvides(instance.provideStethoInitializer(context));
  }
}
