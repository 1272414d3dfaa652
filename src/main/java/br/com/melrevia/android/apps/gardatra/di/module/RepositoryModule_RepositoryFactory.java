/*
 * Dagger factory that produces an EquipmentRepository from
 * RepositoryModule.provideDealerTypeEquipments, combining an EquipmentSource with an
 * EquipmentLocalDataSource. Each get call fetches both dependencies from their providers and
 * delegates to the static provideInstance, so nothing is cached here.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.EquipmentLocalDataSource;
import app.data.remote.EquipmentSource;
import app.repository.EquipmentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_RepositoryFactory implements Factory<EquipmentRepository> {
  private final RepositoryModule module;

  private final Provider<EquipmentSource> remoteDataStoreProvider;

  private final Provider<EquipmentLocalDataSource> localDataStoreProvider;

  public RepositoryModule_RepositoryFactory(RepositoryModule module,
      Provider<EquipmentSource> remoteDataStoreProvider,
      Provider<EquipmentLocalDataSource> localDataStoreProvider) {
    this.module = module;
    this.remoteDataStoreProvider = remoteDataStoreProvider;
    this.localDataStoreProvider = localDataStoreProvider;
  }

  public static RepositoryModule_RepositoryFactory create(RepositoryModule module,
      Provider<EquipmentSource> remoteDataStoreProvider,
      Provider<EquipmentLocalDataSource> localDataStoreProvider) {
    return new RepositoryModule_RepositoryFactory(module, remoteDataStoreProvider, localDataStoreProvider);
  }

  public static EquipmentRepository provideInstance(RepositoryModule module,
      EquipmentSource remoteDataStore, EquipmentLocalDataSource localDataStore) {
    // The remote store is passed first and the local one second, matching the module method's
    // parameter order; a null result raises a NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.provideDealerTypeEquipments(remoteDataStore, localDataStore));
  }

  @Override
  public EquipmentRepository get() {
    // Both providers are resolved before the module method runs, so a failure in either stops the
    // build.
    return provideInstance(module, remoteDataStoreProvider.get(), localDataStoreProvider.get());
  }
}
