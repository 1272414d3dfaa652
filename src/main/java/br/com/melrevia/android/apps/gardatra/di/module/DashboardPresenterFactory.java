/*
 * Produces the DashboardPresenter by resolving a TokenRepository, DashboardRepository,
 * DealRepository, DealerTermsRepository and SecondarySyncDataType from their providers. These are
 * handed to PresenterModule.provideDashboardPresenter. The constructor only stores the module and
 * providers, so nothing is resolved until get() runs, and each get() resolves all five again. The
 * static proxy method performs the module call and null check, so it can also be used without a
 * factory instance.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import app.data.SecondarySyncDataType;
import app.repository.DashboardRepository;
import app.repository.DealRepository;
import app.repository.DealerTermsRepository;
import app.repository.TokenRepository;
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DashboardPresenterFactory implements Factory<DashboardPresenter> {
  private final PresenterModule module;

  private final Provider<TokenRepository> userSessionProvider;

  /**
   * The field names speak of vehicles and listings, but the generic types decide the content:
   * vehicleStoreProvider gives a DashboardRepository, vehicleFilterProvider a DealRepository and
   * carListingProvider a DealerTermsRepository.
   */
  private final Provider<DashboardRepository> vehicleStoreProvider;

  private final Provider<DealRepository> vehicleFilterProvider;

  private final Provider<DealerTermsRepository> carListingProvider;

  private final Provider<SecondarySyncDataType> appRepositoryProvider;

  public DashboardPresenterFactory(
      PresenterModule module,
      Provider<TokenRepository> userSessionProvider,
      Provider<DashboardRepository> vehicleStoreProvider,
      Provider<DealRepository> vehicleFilterProvider,
      Provider<DealerTermsRepository> carListingProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider) {
    this.module = module;
    this.userSessionProvider = userSessionProvider;
    this.vehicleStoreProvider = vehicleStoreProvider;
    this.vehicleFilterProvider = vehicleFilterProvider;
    this.carListingProvider = carListingProvider;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Arguments are evaluated left to right, matching the parameter order of
    // provideDashboardPresenter, so a failure in an earlier provider skips the later ones.
    return proxyProvideDashboardPresenter(
        module,
        userSessionProvider.get(),
        vehicleStoreProvider.get(),
        vehicleFilterProvider.get(),
        carListingProvider.get(),
        appRepositoryProvider.get());
  }

  public static DashboardPresenterFactory create(
      PresenterModule module,
      Provider<TokenRepository> userSessionProvider,
      Provider<DashboardRepository> vehicleStoreProvider,
      Provider<DealRepository> vehicleFilterProvider,
      Provider<DealerTermsRepository> carListingProvider,
      Provider<SecondarySyncDataType> appRepositoryProvider) {
    return new DashboardPresenterFactory(
        module,
        userSessionProvider,
        vehicleStoreProvider,
        vehicleFilterProvider,
        carListingProvider,
        appRepositoryProvider);
  }

  public static DashboardPresenter proxyProvideDashboardPresenter(
      PresenterModule instance,
      TokenRepository userSession,
      DashboardRepository vehicleStore,
      DealRepository vehicleFilter,
      DealerTermsRepository carListing,
      SecondarySyncDataType appRepository) {
    // A null presenter from the module is turned into a NullPointerException here, so callers of
    // get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardPresenter(
        userSession, vehicleStore, vehicleFilter, carListing, appRepository));
  }
}
