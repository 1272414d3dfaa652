/*
 * Assembles PendingSyncSource from eleven dependencies by calling
 * RepositoryModule.providesClearLocalDataSource. Nine come from the local package, plus
 * SharedPreferences and a PushUnregisterRepository. get() resolves every provider in one pass, in
 * field declaration order, and passes the results by position to provideRepositoryFacade, which
 * rejects a null return. Because all eleven are looked up on each get(), any provider that builds
 * fresh objects does so every time this object is requested.
 */
package br.com.melrevia.android.apps.gardatra.di.module;

import android.content.SharedPreferences;

import app.gardatra.local.CallTrackingDataSource;
import app.gardatra.local.ColorRepository;
import app.gardatra.local.DealLocalDataSource;
import app.gardatra.local.DealerLocalDataSource;
import app.gardatra.local.EquipmentLocalDataSource;
import app.gardatra.local.FuelLocalDataSource;
import app.gardatra.local.LeadUniqueUserDataSource;
import app.gardatra.local.TokenDataSource;
import app.gardatra.local.TransmissionDataSource;
import app.repository.PendingSyncSource;
import app.repository.PushUnregisterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryFacadeFactory implements Factory<PendingSyncSource> {
  private final RepositoryModule module;

  /**
   * Ordinal names follow argument position in providesClearLocalDataSource; this one feeds the
   * first argument, the deal local source.
   */
  private final Provider<DealLocalDataSource> firstRepositoryProvider;

  private final Provider<CallTrackingDataSource> secondRepositoryProvider;

  private final Provider<ColorRepository> thirdRepositoryProvider;

  /**
   * DataSourcePreferencesFactory yields this type, so it can serve here, which brings the BoxStore
   * and preferences into this graph.
   */
  private final Provider<DealerLocalDataSource> fourthRepositoryProvider;

  private final Provider<EquipmentLocalDataSource> fifthRepositoryProvider;

  private final Provider<FuelLocalDataSource> sixthRepositoryProvider;

  private final Provider<LeadUniqueUserDataSource> seventhRepositoryProvider;

  private final Provider<TokenDataSource> eighthRepositoryProvider;

  /**
   * DataSourceBoxStoreFactory yields TransmissionDataSource, so it can serve as this provider.
   */
  private final Provider<TransmissionDataSource> ninthRepositoryProvider;

  /**
   * Sits in tenth position, and the ordinal names skip it, so the next field is called eleventh.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Feeds the final argument, the push unregister repository.
   */
  private final Provider<PushUnregisterRepository> eleventhRepositoryProvider;

  /**
   * Only stores the providers; none is called until get(), so constructing the factory creates no
   * data source.
   */
  public RepositoryFacadeFactory(
      RepositoryModule module,
      Provider<DealLocalDataSource> firstRepositoryProvider,
      Provider<CallTrackingDataSource> secondRepositoryProvider,
      Provider<ColorRepository> thirdRepositoryProvider,
      Provider<DealerLocalDataSource> fourthRepositoryProvider,
      Provider<EquipmentLocalDataSource> fifthRepositoryProvider,
      Provider<FuelLocalDataSource> sixthRepositoryProvider,
      Provider<LeadUniqueUserDataSource> seventhRepositoryProvider,
      Provider<TokenDataSource> eighthRepositoryProvider,
      Provider<TransmissionDataSource> ninthRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PushUnregisterRepository> eleventhRepositoryProvider) {
    this.module = module;
    this.firstRepositoryProvider = firstRepositoryProvider;
    this.secondRepositoryProvider = secondRepositoryProvider;
    this.thirdRepositoryProvider = thirdRepositoryProvider;
    this.fourthRepositoryProvider = fourthRepositoryProvider;
    this.fifthRepositoryProvider = fifthRepositoryProvider;
    this.sixthRepositoryProvider = sixthRepositoryProvider;
    this.seventhRepositoryProvider = seventhRepositoryProvider;
    this.eighthRepositoryProvider = eighthRepositoryProvider;
    this.ninthRepositoryProvider = ninthRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.eleventhRepositoryProvider = eleventhRepositoryProvider;
  }

  @Override
  public PendingSyncSource get() {
    // All eleven lookups run before the module method, left to right in field order. If any
    // provider throws, the module is never reached and nothing is built.
    return provideRepositoryFacade(module, firstRepositoryProvider.get(), secondRepositoryProvider.get(), thirdRepositoryProvider.get(), fourthRepositoryProvider.get(), fifthRepositoryProvider.get(), sixthRepositoryProvider.get(), seventhRepositoryProvider.get(), eighthRepositoryProvider.get(), ninthRepositoryProvider.get(), preferencesProvider.get(), eleventhRepositoryProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor. Each of the eleven provider types is
   * distinct, so passing them in the wrong order fails to compile rather than miswiring.
   */
  public static RepositoryFacadeFactory create(
      RepositoryModule module,
      Provider<DealLocalDataSource> firstRepositoryProvider,
      Provider<CallTrackingDataSource> secondRepositoryProvider,
      Provider<ColorRepository> thirdRepositoryProvider,
      Provider<DealerLocalDataSource> fourthRepositoryProvider,
      Provider<EquipmentLocalDataSource> fifthRepositoryProvider,
      Provider<FuelLocalDataSource> sixthRepositoryProvider,
      Provider<LeadUniqueUserDataSource> seventhRepositoryProvider,
      Provider<TokenDataSource> eighthRepositoryProvider,
      Provider<TransmissionDataSource> ninthRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PushUnregisterRepository> eleventhRepositoryProvider) {
    return new RepositoryFacadeFactory(module, firstRepositoryProvider, secondRepositoryProvider, thirdRepositoryProvider, fourthRepositoryProvider, fifthRepositoryProvider, sixthRepositoryProvider, seventhRepositoryProvider, eighthRepositoryProvider, ninthRepositoryProvider, preferencesProvider, eleventhRepositoryProvider);
  }

  /**
   * Can be called directly with already built dependencies. The module receives them in the same
   * order, and a null result throws NullPointerException.
   */
  public static PendingSyncSource provideRepositoryFacade(
      RepositoryModule instance,
      DealLocalDataSource dealLocalDataSource,
      CallTrackingDataSource callTrackingDataSource,
      ColorRepository colorRepository,
      DealerLocalDataSource dealerLocalDataSource,
      EquipmentLocalDataSource equipmentLocalDataSource,
      FuelLocalDataSource fuelLocalDataSource,
      LeadUniqueUserDataSource leadLocalDataSource,
      TokenDataSource tokenDataSource,
      TransmissionDataSource transmissionDataSource,
      SharedPreferences preferences,
      PushUnregisterRepository pushDeviceRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providesClearLocalDataSource(dealLocalDataSource, callTrackingDataSource, colorRepository, dealerLocalDataSource, equipmentLocalDataSource, fuelLocalDataSource, leadLocalDataSource, tokenDataSource, transmissionDataSource, preferences, pushDeviceRepository));
  }
}
