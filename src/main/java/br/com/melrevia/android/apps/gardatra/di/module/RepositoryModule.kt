/*
 * Wires the app's repository layer for Dagger. Each provider takes remote and, where present,
 * local data sources from the object graph and returns a concrete implementation typed as an
 * interface. Every method is both @Provides and @Singleton, so each interface gets one shared
 * instance per component, created on first request. Providers can depend on each other's outputs,
 * as the logout binding uses the push-unregister binding. Dagger therefore builds them in
 * dependency order, not declaration order. Callers see only the return types, so the
 * implementation behind each one can change here without touching them.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.gardatra.local.CallTrackingDataSource
import app.gardatra.local.DealLocalDataSource
import app.gardatra.local.DealerLocalDataSource
import app.gardatra.local.DealerPublishLocalDataSource
import app.gardatra.local.EquipmentLocalDataSource
import app.gardatra.local.FuelLocalDataSource
import app.gardatra.local.LeadContactDataSource
import app.gardatra.local.LeadUniqueUserDataSource
import app.gardatra.local.PictureDataSource
import app.gardatra.local.StockStatsSource
import app.gardatra.local.TokenDataSource
import app.gardatra.local.TransmissionDataSource
import app.data.ErrorCallback
import app.data.LocalFinancingService
import app.data.LocalPlateService
import app.data.LocalPriceStatsService
import app.data.LocalProviderPlanService
import app.data.LocalPushRegistrationService
import app.data.LocalSearchService
import app.data.PrimarySyncDataType
import app.data.ReadyCallback
import app.data.RemoteFileSource
import app.data.RemoteFinancingService
import app.data.RemotePlateService
import app.data.RemotePriceStatsService
import app.data.RemoteProviderPlanService
import app.data.RemotePushRegistrationService
import app.data.RemoteSearchService
import app.data.SecondarySyncDataType
import app.data.remote.CallTrackingListSource
import app.data.remote.CallTrackingSource
import app.data.remote.CloudinaryRemover
import app.data.remote.ColorSource
import app.data.remote.DealPositionSource
import app.data.remote.DealerStatsSource
import app.data.remote.DealerTermsSource
import app.data.remote.DealersSource
import app.data.remote.DealsSource
import app.data.remote.EquipmentSource
import app.data.remote.FuelListSource
import app.data.remote.LeadUniqueUserSource
import app.data.remote.PictureRemoteSource
import app.data.remote.PushDeviceSource
import app.data.remote.TokenSource
import app.data.remote.TransmissionSource
import app.event.EventBusHelper
import app.repository.AudioRepositoryImpl
import app.repository.CallTrackingRepository
import app.repository.CallTrackingRepositoryImpl
import app.repository.CloudinaryRepository
import app.repository.CloudinaryRepositoryImpl
import app.repository.ClientRepositoryImpl
import app.repository.ColorRepository
import app.repository.ColorRepositoryImpl
import app.repository.CombinedRepository
import app.repository.ConfigurationRepositoryImpl
import app.repository.DashboardRepository
import app.repository.DashboardRepositoryImpl
import app.repository.DealImageRepository
import app.repository.DealPositionRepository
import app.repository.DealPositionRepositoryImpl
import app.repository.DealRepository
import app.repository.DealRepositoryImpl
import app.repository.DealerRepository
import app.repository.DealerRepositoryImpl
import app.repository.DealerTermsRepository
import app.repository.EquipmentRepository
import app.repository.EquipmentRepositoryImpl
import app.repository.FinancingRepositoryImpl
import app.repository.FuelRepository
import app.repository.FuelRepositoryImpl
import app.repository.LeadRepository
import app.repository.LeadRepository2
import app.repository.LeadRepositoryImpl
import app.repository.LeadRepositoryImpl2
import app.repository.LogoutRepositoryImpl
import app.repository.MobilePushRegistrationRepositoryImpl
import app.repository.PendingSyncSource
import app.repository.PictureRepositoryImpl
import app.repository.PriceStatsRepositoryImpl
import app.repository.ProviderPlanRepositoryImpl
import app.repository.PushUnregisterRepository
import app.repository.PushUnregisterRepositoryImpl
import app.repository.SegmentSearchRepositoryImpl
import app.repository.TermsRepositoryImpl
import app.repository.TokenRepository
import app.repository.TokenRepositoryImpl
import app.repository.TransmissionRepositoryImpl
import app.repository.VehicleRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {
  /**
   * The same CallTrackingDataSource binding also goes to the logout binding below, so both
   * repositories work on whatever store that binding supplies.
   */
  @Provides
  @Singleton
  fun provideCallTrackingRepository(remote: CallTrackingListSource,
      local: CallTrackingDataSource): CallTrackingRepository = CallTrackingRepositoryImpl(
      remote, local)

  /**
   * Two types share the simple name ColorRepository. The import gives the short name to the return
   * type, so the local source has to be written fully qualified.
   */
  @Provides
  @Singleton
  fun provideColorRepository(remoteDataSource: ColorSource,
      localDataSource: app.gardatra.local.ColorRepository): ColorRepository = ColorRepositoryImpl(
      remoteDataSource, localDataSource)

  /**
   * The argument is a PrimarySyncDataType but the result is bound as SecondarySyncDataType, so
   * anything injecting SecondarySyncDataType gets this implementation built on the primary source.
   */
  @Provides
  @Singleton
  fun provideConfigurationRepository(remoteDataSource: PrimarySyncDataType): SecondarySyncDataType = ConfigurationRepositoryImpl(
      remoteDataSource)

  @Provides
  @Singleton
  fun provideDashboardRepository(remoteDataSource: DealerStatsSource,
      localDataSource: StockStatsSource): DashboardRepository = DashboardRepositoryImpl(remoteDataSource, localDataSource)

  @Provides
  @Singleton
  fun provideDealPositionRepository(dealPositionRemoteDataSource: DealPositionSource): DealPositionRepository = DealPositionRepositoryImpl(
      dealPositionRemoteDataSource)

  /**
   * Like the financing, plate, provider plan, push registration and search bindings, this exposes
   * a Local-prefixed interface whose constructor gets only a Remote-prefixed service.
   */
  @Provides
  @Singleton
  fun provideDealPriceStatsRepository(remoteDataSource: RemotePriceStatsService): LocalPriceStatsService = PriceStatsRepositoryImpl(
      remoteDataSource)

  @Provides
  @Singleton
  fun provideDealRepository(dealRemoteDataSource: DealsSource,
      dealLocalDataSource: DealLocalDataSource): DealRepository = DealRepositoryImpl(dealRemoteDataSource, dealLocalDataSource)

  /**
   * The dealer repository needs a third source for publish data, and its constructor takes the
   * three sources in this positional order.
   */
  @Provides
  @Singleton
  fun provideDealerRepository(dealerRemoteDataSource: DealersSource,
      dealerLocalDataSource: DealerLocalDataSource,
      dealerPublishPlanLocalDataSource: DealerPublishLocalDataSource): DealerRepository = DealerRepositoryImpl(dealerRemoteDataSource,
      dealerLocalDataSource, dealerPublishPlanLocalDataSource)

  @Provides
  @Singleton
  fun provideDealerTypeEquipments(remoteDataSource: EquipmentSource,
      localDataSource: EquipmentLocalDataSource): EquipmentRepository = EquipmentRepositoryImpl(remoteDataSource, localDataSource)

  @Provides
  @Singleton
  fun provideFinancingRepository(remoteDataSource: RemoteFinancingService): LocalFinancingService = FinancingRepositoryImpl(
      remoteDataSource)

  @Provides
  @Singleton
  fun provideFuelRepository(remoteDataSource: FuelListSource,
      localDataSource: FuelLocalDataSource): FuelRepository = FuelRepositoryImpl(remoteDataSource, localDataSource)

  @Provides
  @Singleton
  fun provideRepository2(leadRemoteDataSource: LeadUniqueUserSource): LeadRepository2 = LeadRepositoryImpl2(leadRemoteDataSource)

  /**
   * Builds the logout binding, bound as PendingSyncSource. The parameters arrive in one order, but
   * LogoutRepositoryImpl takes them positionally in another. When you add or reorder a source, the
   * call below must follow the constructor's order, not this signature's. It depends on
   * PushUnregisterRepository, which provideUnregisterPushRepository in this module supplies.
   */
  @Provides
  @Singleton
  fun providesClearLocalDataSource(dealLocalDataSource: DealLocalDataSource,
      callTrackingLocalDataSource: CallTrackingDataSource,
      colorLocalDataSource: app.gardatra.local.ColorRepository,
      dealerLocalDataSource: DealerLocalDataSource,
      equipmentLocalDataSource: EquipmentLocalDataSource,
      fuelLocalDataSource: FuelLocalDataSource,
      leadLocalDataSource: LeadUniqueUserDataSource,
      tokenLocalDataSource: TokenDataSource,
      transmissionLocalDataSource: TransmissionDataSource,
      sharedPreferences: SharedPreferences,
      unregisterRepository: PushUnregisterRepository): PendingSyncSource {
    // Lead data comes from LeadUniqueUserDataSource here, not from the LeadContactDataSource used
    // by provideRepository. PictureDataSource and DealerPublishLocalDataSource are not passed in.
    return LogoutRepositoryImpl(dealLocalDataSource, leadLocalDataSource, transmissionLocalDataSource, colorLocalDataSource,
        fuelLocalDataSource, equipmentLocalDataSource, callTrackingLocalDataSource, dealerLocalDataSource, tokenLocalDataSource,
        sharedPreferences, unregisterRepository)
  }

  /**
   * The picture repository also receives EventBusHelper, the same type that SyncModule hands to
   * the sync adapter.
   */
  @Provides
  @Singleton
  fun provideDealImageRepository(remoteDataSource: PictureRemoteSource, localDataSource: PictureDataSource,
      eventBusManager: EventBusHelper): DealImageRepository = PictureRepositoryImpl(remoteDataSource, localDataSource,
      eventBusManager)

  @Provides
  @Singleton
  fun provideLocalPlateService(plateRemoteDataSource: RemotePlateService): LocalPlateService = VehicleRepositoryImpl(
      plateRemoteDataSource)

  @Provides
  @Singleton
  fun provideProviderPlanRepository(remoteDataSource: RemoteProviderPlanService): LocalProviderPlanService = ProviderPlanRepositoryImpl(
      remoteDataSource)

  /**
   * LeadRepository draws on CallTrackingSource and LeadContactDataSource, while LeadRepository2
   * draws only on LeadUniqueUserSource. They are separate singletons with no shared source.
   */
  @Provides
  @Singleton
  fun provideRepository(remoteDataSource: CallTrackingSource,
      localDataSource: LeadContactDataSource): LeadRepository = LeadRepositoryImpl(remoteDataSource, localDataSource)

  @Provides
  @Singleton
  fun provideMobilePushRegistrationRepository(remoteDataSource: RemotePushRegistrationService): LocalPushRegistrationService = MobilePushRegistrationRepositoryImpl(
      remoteDataSource)

  @Provides
  @Singleton
  fun provideRemoveCloudinaryRepository(removeCloudinaryRemoteDataSource: CloudinaryRemover): CloudinaryRepository = CloudinaryRepositoryImpl(
      removeCloudinaryRemoteDataSource)

  /**
   * ErrorCallback is fulfilled by ClientRepositoryImpl wrapped around whatever ReadyCallback the
   * graph provides.
   */
  @Provides
  @Singleton
  fun provideErrorCallback(remoteDataSource: ReadyCallback): ErrorCallback = ClientRepositoryImpl(remoteDataSource)

  /**
   * The terms, token and logout bindings all receive the SharedPreferences binding, so they read
   * and write through the same injected instance.
   */
  @Provides
  @Singleton
  fun provideTermsRepository(termsRemoteDataSource: DealerTermsSource,
      sharedPreferences: SharedPreferences): DealerTermsRepository = TermsRepositoryImpl(termsRemoteDataSource, sharedPreferences)

  /**
   * Besides the remote and local token sources, this needs the Android Context and AccountManager.
   * All five arguments come from other modules.
   */
  @Provides
  @Singleton
  fun provideTokenRepository(context: Context, tokenRemoteDataSource: TokenSource, tokenLocalDataSource: TokenDataSource,
      accountManager: AccountManager,
      sharedPreferences: SharedPreferences): TokenRepository = TokenRepositoryImpl(context, tokenRemoteDataSource, tokenLocalDataSource,
      accountManager, sharedPreferences)

  /**
   * Transmission data is bound under the general CombinedRepository type, so any consumer
   * injecting CombinedRepository gets this implementation.
   */
  @Provides
  @Singleton
  fun provideTransmissionRepository(remoteDataSource: TransmissionSource,
      localDataSource: TransmissionDataSource): CombinedRepository = TransmissionRepositoryImpl(remoteDataSource, localDataSource)

  /**
   * Although the method is named for trims, it binds LocalSearchService to
   * SegmentSearchRepositoryImpl over the remote search service.
   */
  @Provides
  @Singleton
  fun provideTrimRepository(trimRemoteDataSource: RemoteSearchService): LocalSearchService = SegmentSearchRepositoryImpl(
      trimRemoteDataSource)

  /**
   * This is the only result in the module that another provider here consumes, namely the logout
   * binding.
   */
  @Provides
  @Singleton
  fun provideUnregisterPushRepository(unregisterPushRemoteDataSource: PushDeviceSource): PushUnregisterRepository = PushUnregisterRepositoryImpl(
      unregisterPushRemoteDataSource)

  /**
   * Builds nothing new. It returns the injected AudioRepositoryImpl as a RemoteFileSource, so
   * Dagger must be able to supply AudioRepositoryImpl through its own binding in the graph.
   */
  @Provides
  @Singleton
  fun provideRemoteFileSource(repositoryImpl: AudioRepositoryImpl): RemoteFileSource = repositoryImpl
}
