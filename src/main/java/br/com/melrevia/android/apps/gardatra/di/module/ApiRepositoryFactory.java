/*
 * Supplies a LocalSearchService by passing a RemoteSearchService to
 * RepositoryModule.provideTrimRepository. get() fetches the service from its provider, and the
 * static provideApiRepository makes the module call and throws NullPointerException if the module
 * returns null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.LocalSearchService;
import app.data.RemoteSearchService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ApiRepositoryFactory implements Factory<LocalSearchService> {
  private final RepositoryModule module;

  private final Provider<RemoteSearchService> serviceProvider;

  public ApiRepositoryFactory(
      RepositoryModule module, Provider<RemoteSearchService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalSearchService get() {
    // Nothing is cached, so each call asks the provider again and builds a new result through the
    // module.
    return provideApiRepository(module, serviceProvider.get());
  }

  public static ApiRepositoryFactory create(
      RepositoryModule module, Provider<RemoteSearchService> serviceProvider) {
    return new ApiRepositoryFactory(module, serviceProvider);
  }

  public static LocalSearchService provideApiRepository(
      RepositoryModule module, RemoteSearchService service) {
    return Preconditions.checkNotNullFromProvides(module.provideTrimRepository(service));
  }
}
