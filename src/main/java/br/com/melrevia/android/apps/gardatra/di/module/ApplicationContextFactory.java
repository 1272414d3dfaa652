/*
 * Dagger factory for the Context binding. get resolves the application object from its provider
 * and passes it, with the ApplicationModule, to the static provideContext, which delegates to the
 * module and fails on a null return. create is the static entry that builds the factory from the
 * same two inputs.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.Context;

import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<MelreViaRevendasApplication> applicationProvider;

  public ApplicationContextFactory(ApplicationModule module,
      Provider<MelreViaRevendasApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application provider is asked on every get call; this factory caches no Context.
    return provideContext(module, applicationProvider.get());
  }

  public static ApplicationContextFactory create(ApplicationModule module,
      Provider<MelreViaRevendasApplication> applicationProvider) {
    return new ApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideContext(ApplicationModule instance,
      MelreViaRevendasApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext(application));
  }
}
