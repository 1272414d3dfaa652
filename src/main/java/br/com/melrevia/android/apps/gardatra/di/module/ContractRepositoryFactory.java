/*
 * Assembles a CombinedRepository from a remote TransmissionSource and a local
 * TransmissionDataSource by calling RepositoryModule.provideTransmissionRepository. The component
 * wires it through create with one provider for each source. get() resolves the API provider first
 * and the local provider second, then the static provideContractRepository forwards both and
 * throws NullPointerException if the module hands back null.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.TransmissionDataSource;
import app.data.remote.TransmissionSource;
import app.repository.CombinedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ContractRepositoryFactory implements Factory<CombinedRepository> {
  private final RepositoryModule module;

  private final Provider<TransmissionSource> apiProvider;

  private final Provider<TransmissionDataSource> localSourceProvider;

  public ContractRepositoryFactory(
      RepositoryModule module,
      Provider<TransmissionSource> apiProvider,
      Provider<TransmissionDataSource> localSourceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CombinedRepository get() {
    // Both sources are fetched on every call, so each repository built here receives whatever
    // instances the two providers return at that moment.
    return provideContractRepository(module, apiProvider.get(), localSourceProvider.get());
  }

  public static ContractRepositoryFactory create(
      RepositoryModule module,
      Provider<TransmissionSource> apiProvider,
      Provider<TransmissionDataSource> localSourceProvider) {
    return new ContractRepositoryFactory(module, apiProvider, localSourceProvider);
  }

  public static CombinedRepository provideContractRepository(
      RepositoryModule module, TransmissionSource api, TransmissionDataSource localSource) {
    return Preconditions.checkNotNullFromProvides(
        module.provideTransmissionRepository(api, localSource));
  }
}
