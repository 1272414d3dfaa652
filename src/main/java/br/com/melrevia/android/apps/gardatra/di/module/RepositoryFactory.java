/*
 * Dagger factory for the LocalFinancingService binding. get resolves a RemoteFinancingService from
 * its provider and passes it, with the RepositoryModule, to the static provideRepository. That
 * method calls provideFinancingRepository and turns a null result into a NullPointerException.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalFinancingService;
import app.data.RemoteFinancingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryFactory implements Factory<LocalFinancingService> {
  private final RepositoryModule module;

  private final Provider<RemoteFinancingService> sourceProvider;

  public RepositoryFactory(RepositoryModule module,
      Provider<RemoteFinancingService> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LocalFinancingService get() {
    // Nothing is cached; each get call asks the source provider again.
    return provideRepository(module, sourceProvider.get());
  }

  public static RepositoryFactory create(RepositoryModule module,
      Provider<RemoteFinancingService> sourceProvider) {
    return new RepositoryFactory(module, sourceProvider);
  }

  public static LocalFinancingService provideRepository(RepositoryModule instance,
      RemoteFinancingService source) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinancingRepository(source));
  }
}
