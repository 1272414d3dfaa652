/*
 * Produces a LocalProviderPlanService by giving a RemoteProviderPlanService to
 * RepositoryModule.provideProviderPlanRepository. get() resolves the remote service from
 * moduleProvider on every call and routes it through the static provideQuery. A null result from
 * the module throws NullPointerException there, and no instance is cached.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalProviderPlanService;
import app.data.RemoteProviderPlanService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryQueryFactory implements Factory<LocalProviderPlanService> {
  private final RepositoryModule module;

  private final Provider<RemoteProviderPlanService> moduleProvider;

  public RepositoryQueryFactory(RepositoryModule module,
      Provider<RemoteProviderPlanService> moduleProvider) {
    this.module = module;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public LocalProviderPlanService get() {
    return provideQuery(module, moduleProvider.get());
  }

  public static RepositoryQueryFactory create(RepositoryModule module,
      Provider<RemoteProviderPlanService> moduleProvider) {
    return new RepositoryQueryFactory(module, moduleProvider);
  }

  public static LocalProviderPlanService provideQuery(RepositoryModule instance,
      RemoteProviderPlanService value) {
    return Preconditions.checkNotNullFromProvides(instance.provideProviderPlanRepository(value));
  }
}
