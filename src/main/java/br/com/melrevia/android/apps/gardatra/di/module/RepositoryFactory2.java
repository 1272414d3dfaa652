/*
 * Provides LeadRepository2 by handing a LeadUniqueUserSource to
 * RepositoryModule.provideRepository2. get() fetches that source from its provider and calls the
 * static provideRepository, which throws if the module returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.LeadUniqueUserSource;
import app.repository.LeadRepository2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryFactory2 implements Factory<LeadRepository2> {
  private final RepositoryModule module;

  private final Provider<LeadUniqueUserSource> repositoryProvider;

  public RepositoryFactory2(
      RepositoryModule module, Provider<LeadUniqueUserSource> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LeadRepository2 get() {
    // The source is resolved anew on each call, and this class does not cache the repository.
    return provideRepository(module, repositoryProvider.get());
  }

  public static RepositoryFactory2 create(
      RepositoryModule module, Provider<LeadUniqueUserSource> repositoryProvider) {
    return new RepositoryFactory2(module, repositoryProvider);
  }

  public static LeadRepository2 provideRepository(
      RepositoryModule instance, LeadUniqueUserSource leadLocalDataSource) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepository2(leadLocalDataSource));
  }
}
