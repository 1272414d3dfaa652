/*
 * Creates a CallTrackingRepository from a remote CallTrackingListSource and a local
 * CallTrackingDataSource. Both are resolved from providers and passed to
 * RepositoryModule.provideCallTrackingRepository. These two input types are the outputs of
 * RemoteDataSourceFactory2 and LocalCacheFactory in this package.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.CallTrackingDataSource;
import app.data.remote.CallTrackingListSource;
import app.repository.CallTrackingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class VehicleRepositoryFactory implements Factory<CallTrackingRepository> {
  private final RepositoryModule module;

  private final Provider<CallTrackingListSource> remoteDataSourceProvider;

  private final Provider<CallTrackingDataSource> localCacheProvider;

  public VehicleRepositoryFactory(
      RepositoryModule module,
      Provider<CallTrackingListSource> remoteDataSourceProvider,
      Provider<CallTrackingDataSource> localCacheProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localCacheProvider = localCacheProvider;
  }

  @Override
  public CallTrackingRepository get() {
    // The remote source is fetched before the local one, matching the module method's parameter
    // order, and both are fetched again on every call.
    return proxyProvideVehicleRepository(
        module, remoteDataSourceProvider.get(), localCacheProvider.get());
  }

  public static VehicleRepositoryFactory create(
      RepositoryModule module,
      Provider<CallTrackingListSource> remoteDataSourceProvider,
      Provider<CallTrackingDataSource> localCacheProvider) {
    return new VehicleRepositoryFactory(module, remoteDataSourceProvider, localCacheProvider);
  }

  public static CallTrackingRepository proxyProvideVehicleRepository(
      RepositoryModule instance,
      CallTrackingListSource remoteDataSource,
      CallTrackingDataSource localCache) {
    // A null repository from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCallTrackingRepository(remoteDataSource, localCache));
  }
}
