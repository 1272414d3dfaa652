/*
 * Supplies a SecondarySyncDataType to Dagger. It asks the injected Provider for a
 * PrimarySyncDataType and passes it to RepositoryModule.provideConfigurationRepository. The static
 * create method builds the factory. The proxy method runs the module call directly, so no factory
 * instance is needed for it.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.PrimarySyncDataType;
import app.data.SecondarySyncDataType;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class AppRepositoryFactory implements Factory<SecondarySyncDataType> {
  private final RepositoryModule module;

  private final Provider<PrimarySyncDataType> apiServiceProvider;

  public AppRepositoryFactory(
      RepositoryModule module, Provider<PrimarySyncDataType> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SecondarySyncDataType get() {
    // No instance is cached here, so every get() fetches a fresh dependency from the provider and
    // calls the module method again.
    return proxyProvideAppRepository(module, apiServiceProvider.get());
  }

  public static AppRepositoryFactory create(
      RepositoryModule module, Provider<PrimarySyncDataType> apiServiceProvider) {
    return new AppRepositoryFactory(module, apiServiceProvider);
  }

  public static SecondarySyncDataType proxyProvideAppRepository(
      RepositoryModule instance, PrimarySyncDataType apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfigurationRepository(apiService));
  }
}
