/*
 * Wraps a DealPositionSource into a DealPositionRepository by delegating to
 * RepositoryModule.provideDealPositionRepository. The factory keeps no state beyond the module and
 * the single provider. Every get() resolves the source and asks the module for a repository again.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.remote.DealPositionSource;
import app.repository.DealPositionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DealPositionRepositoryFactory implements Factory<DealPositionRepository> {

  private final RepositoryModule module;

  private final Provider<DealPositionSource> dealPositionSourceProvider;

  public DealPositionRepositoryFactory(RepositoryModule module,
      Provider<DealPositionSource> dealPositionSourceProvider) {
    this.module = module;
    this.dealPositionSourceProvider = dealPositionSourceProvider;
  }

  @Override
  public DealPositionRepository get() {
    return provideDealPositionRepository(
        module, dealPositionSourceProvider.get());
  }

  public static DealPositionRepositoryFactory create(RepositoryModule module,
      Provider<DealPositionSource> dealPositionSourceProvider) {
    return new DealPositionRepositoryFactory(module, dealPositionSourceProvider);
  }

  public static DealPositionRepository provideDealPositionRepository(RepositoryModule instance,
      DealPositionSource remote) {
    // The remote source is the only input, and if the module returns null,
    // checkNotNullFromProvides throws NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideDealPositionRepository(remote));
  }
}
