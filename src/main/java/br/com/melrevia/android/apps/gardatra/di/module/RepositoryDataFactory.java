/*
 * Supplies a LeadRepository made by RepositoryModule.provideRepository from a CallTrackingSource
 * and a LeadContactDataSource. moduleProvider yields the tracking source and moduleProvider2
 * yields the contact data source. get() resolves them in that order and passes them to the static
 * provideRepositoryData. PresenterDetailFactory takes a LeadRepository provider, so a repository
 * of this type feeds the LeadTracker.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.gardatra.local.LeadContactDataSource;
import app.data.remote.CallTrackingSource;
import app.repository.LeadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryDataFactory implements Factory<LeadRepository> {
  private final RepositoryModule module;

  private final Provider<CallTrackingSource> moduleProvider;

  private final Provider<LeadContactDataSource> moduleProvider2;

  public RepositoryDataFactory(RepositoryModule module,
      Provider<CallTrackingSource> moduleProvider,
      Provider<LeadContactDataSource> moduleProvider2) {
    this.module = module;
    this.moduleProvider = moduleProvider;
    this.moduleProvider2 = moduleProvider2;
  }

  @Override
  public LeadRepository get() {
    return provideRepositoryData(module, moduleProvider.get(), moduleProvider2.get());
  }

  public static RepositoryDataFactory create(RepositoryModule module,
      Provider<CallTrackingSource> moduleProvider,
      Provider<LeadContactDataSource> moduleProvider2) {
    return new RepositoryDataFactory(module, moduleProvider, moduleProvider2);
  }

  public static LeadRepository provideRepositoryData(RepositoryModule instance,
      CallTrackingSource trackingSource, LeadContactDataSource contactDataSource) {
    // The tracking source is the first module argument and the contact source the second. A null
    // repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(trackingSource, contactDataSource));
  }
}
