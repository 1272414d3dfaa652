/*
 * Tells Dagger how to build the app's data layer: each method binds one type to a concrete class,
 * with local classes backed by the ObjectBox store and SharedPreferences and remote ones backed by
 * RestServices. Dagger picks a provider by its return type, not its method name, and calls it the
 * first time something needs that type. Every method here is @Singleton, so each binding is built
 * once per component and then reused. The sources that take DealerLocalDataSource therefore all
 * share one instance, and provideBoxStore sits at the root of the local side.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.content.Context
import android.content.SharedPreferences

import app.gardatra.local.BoxStoreDataSource
import app.gardatra.local.CallTrackingDataSource
import app.gardatra.local.CallTrackingLocalDataSource
import app.gardatra.local.ColorLocalDataSource
import app.gardatra.local.ColorRepository
import app.gardatra.local.DealLocalDataSource
import app.gardatra.local.DealLocalDataSourceImpl
import app.gardatra.local.DealerLocalDataSource
import app.gardatra.local.DealerLocalDataSourceImpl
import app.gardatra.local.DealerPublishLocalDataSource
import app.gardatra.local.DealerPublishLocalDataSourceImpl
import app.gardatra.local.EquipmentLocalDataSource
import app.gardatra.local.EquipmentLocalDataSourceImpl
import app.gardatra.local.FuelDataSource
import app.gardatra.local.FuelLocalDataSource
import app.gardatra.local.LeadContactDataSource
import app.gardatra.local.LeadContactLocalDataSource
import app.gardatra.local.LeadDataCleaner
import app.gardatra.local.LeadUniqueUserDataSource
import app.gardatra.local.PictureDataSource
import app.gardatra.local.PictureLocalDataSource
import app.gardatra.local.StockStatsRepository
import app.gardatra.local.StockStatsSource
import app.gardatra.local.TokenDataSource
import app.gardatra.local.TokenLocalDataSource
import app.gardatra.local.TransmissionDataSource
import app.gardatra.local.TransmissionLocalDataSource
import app.data.CachedFileSource
import app.data.RemotePlateService
import app.data.PrimarySyncDataType
import app.data.ReadyCallback
import app.data.RemoteFinancingService
import app.data.RemotePriceStatsService
import app.data.RemoteProviderPlanService
import app.data.RemotePushRegistrationService
import app.data.RemoteSearchService
import app.data.SecondarySyncDataType
import app.data.SyncMarker
import app.data.box.ColorDao
import app.data.box.DealDao
import app.data.box.DealEquipmentDao
import app.data.box.DealPictureDao
import app.data.box.DealPublishDao
import app.data.box.EquipmentDao
import app.data.box.FuelDao
import app.data.box.PriceStatsDao
import app.data.box.TransmissionDao
import app.data.remote.ApiRepositoryImpl
import app.data.remote.AudioFileDownloader
import app.data.remote.CallTrackingListRepository
import app.data.remote.CallTrackingListSource
import app.data.remote.CallTrackingSource
import app.data.remote.CloudinaryRemover
import app.data.remote.ColorSource
import app.data.remote.ColorSourceImpl
import app.data.remote.DealPositionImpl
import app.data.remote.DealPositionSource
import app.data.remote.DealerCloudinaryRemover
import app.data.remote.DealerStatsImpl
import app.data.remote.DealerStatsSource
import app.data.remote.DealerTermsImpl
import app.data.remote.DealerTermsSource
import app.data.remote.DealersImpl
import app.data.remote.DealersSource
import app.data.remote.DealsImpl
import app.data.remote.DealsSource
import app.data.remote.EquipmentImpl
import app.data.remote.EquipmentSource
import app.data.remote.FirebaseConfigRepository
import app.data.remote.FuelListSource
import app.data.remote.LeadUniqueUserRepository
import app.data.remote.LeadUniqueUserSource
import app.data.remote.MobilePushRemoteSource
import app.data.remote.PictureRemoteSource
import app.data.remote.PictureRepository
import app.data.remote.PlateRemoteSource
import app.data.remote.PriceStatsImpl
import app.data.remote.ProviderPlanRepository
import app.data.remote.PushDeviceImpl
import app.data.remote.PushDeviceSource
import app.data.remote.RemoteCallTrackingSource
import app.data.remote.RemoteFinancingSimulation
import app.data.remote.RemoteFuelSource
import app.data.remote.TokenImpl
import app.data.remote.TokenSource
import app.data.remote.TransmissionImpl
import app.data.remote.TransmissionSource
import app.data.remote.TrimSearchImpl
import br.com.melrevia.android.apps.gardatra.model.MyObjectBox
import br.com.melrevia.android.apps.gardatra.net.RestServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.Module
import dagger.Provides
import io.objectbox.BoxStore
import javax.inject.Singleton

/**
 * Dagger calls these instance methods on a module object, so the component creates this class
 * itself or accepts one from its builder. Two providers returning the same type, here or in
 * another module of the same component, fail at compile time as a duplicate binding.
 */
@Module
class DataSourceModule {

    /**
     * This is registered under CachedFileSource, so code that injects CachedFileSource gets the
     * AudioFileDownloader. The method name plays no part in the lookup.
     */
    @Provides
    @Singleton
    fun provideNetworkStatusProvider(context: Context): CachedFileSource {
        return AudioFileDownloader(context)
    }

    @Provides
    @Singleton
    fun provideTokenLocalSource(boxStore: BoxStore): PictureDataSource {
        return PictureLocalDataSource(boxStore)
    }

    /**
     * This needs the object store plus SharedPreferences. Both must be bound in the same
     * component, or Dagger rejects the graph at compile time.
     */
    @Provides
    @Singleton
    fun provideUserLocalSource(boxStore: BoxStore, sharedPreferences: SharedPreferences): CallTrackingDataSource {
        return CallTrackingLocalDataSource(boxStore, sharedPreferences)
    }

    /**
     * This is the widest local source: besides the store and preferences it takes nine DAO types.
     * This module provides none of them, so each one must be bound by another module of the
     * component.
     */
    @Provides
    @Singleton
    fun provideDealLocalSource(boxStore: BoxStore, dealEquipmentDao: DealEquipmentDao, dealPublishDao: DealPublishDao, dealPictureDao: DealPictureDao, priceStatsDao: PriceStatsDao,
                               fuelDao: FuelDao, colorDao: ColorDao, transmissionDao: TransmissionDao, equipmentDao: EquipmentDao, dealDao: DealDao, sharedPreferences: SharedPreferences): DealLocalDataSource {
        // The arguments are positional, so if the constructor's parameter order changes, this call
        // must change with it. Every argument has its own type, so a mismatch shows up as a
        // compile error rather than as a silent swap.
        return DealLocalDataSourceImpl(boxStore, dealEquipmentDao, dealPublishDao, dealPictureDao, priceStatsDao, fuelDao,
                colorDao, transmissionDao, equipmentDao, dealDao, sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideDealerLocalSource(boxStore: BoxStore, sharedPreferences: SharedPreferences): DealerLocalDataSource {
        return DealerLocalDataSourceImpl(boxStore, sharedPreferences)
    }

    /**
     * This depends on the DealerLocalDataSource binding above. Dagger builds that source first and
     * passes in the same singleton that the remote sources below receive.
     */
    @Provides
    @Singleton
    fun provideOfferLocalSource(boxStore: BoxStore, dealerLocalDataSource: DealerLocalDataSource): EquipmentLocalDataSource {
        return EquipmentLocalDataSourceImpl(boxStore, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideCacheLocalSource(boxStore: BoxStore): DealerPublishLocalDataSource {
        return DealerPublishLocalDataSourceImpl(boxStore)
    }

    @Provides
    @Singleton
    fun provideFavoriteLocalSource(boxStore: BoxStore): TokenDataSource {
        return TokenLocalDataSource(boxStore)
    }

    @Provides
    @Singleton
    fun provideLocalPersistenceSource(boxStore: BoxStore): LeadContactDataSource {
        return LeadContactLocalDataSource(boxStore)
    }

    @Provides
    @Singleton
    fun provideModelLocalSource(boxStore: BoxStore): FuelLocalDataSource {
        return FuelDataSource(boxStore)
    }

    @Provides
    @Singleton
    fun provideSearchLocalSource(boxStore: BoxStore): TransmissionDataSource {
        return TransmissionLocalDataSource(boxStore)
    }

    /**
     * SyncMarker is resolved through provideUserPreferencesSource, so the BoxStoreDataSource
     * passed here is the same instance every other SyncMarker consumer gets. It wraps the same
     * BoxStore that is passed alongside it.
     */
    @Provides
    @Singleton
    fun provideSessionLocalSource(boxStore: BoxStore, sharedPreferences: SharedPreferences, userPreferencesDataSource: SyncMarker): LeadUniqueUserDataSource {
        return LeadDataCleaner(boxStore, sharedPreferences, userPreferencesDataSource)
    }

    @Provides
    @Singleton
    fun provideSettingsLocalSource(boxStore: BoxStore): ColorRepository {
        return ColorLocalDataSource(boxStore)
    }

    /**
     * provideSessionLocalSource also consumes this. Without the scope, that source and any other
     * injector would each receive a separate BoxStoreDataSource.
     */
    @Provides
    @Singleton
    fun provideUserPreferencesSource(boxStore: BoxStore): SyncMarker {
        return BoxStoreDataSource(boxStore)
    }

    /**
     * This mixes remote and local inputs. SecondarySyncDataType has no provider in this module,
     * unlike PrimarySyncDataType below, so the component must bind it in another module.
     */
    @Provides
    @Singleton
    fun provideAccountSource(context: Context, restServices: RestServices, configurationRepository: SecondarySyncDataType, dealerLocalDataSource: DealerLocalDataSource): PictureRemoteSource {
        return PictureRepository(context, restServices, configurationRepository, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideAccountRemoteSource(restServices: RestServices): RemotePushRegistrationService {
        return MobilePushRemoteSource(restServices)
    }

    @Provides
    @Singleton
    fun provideBannerRemoteSource(restServices: RestServices): DealPositionSource {
        return DealPositionImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideBrandRemoteSource(restServices: RestServices): DealersSource {
        return DealersImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideCatalogRemoteSource(restServices: RestServices): PushDeviceSource {
        return PushDeviceImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideChatRemoteSource(restServices: RestServices): RemoteSearchService {
        return TrimSearchImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideCityRemoteSource(restServices: RestServices): RemotePriceStatsService {
        return PriceStatsImpl(restServices)
    }

    /**
     * This takes no RestServices. Its only input is the DealLocalDataSource singleton, so the
     * stats it exposes come from locally stored deal data.
     */
    @Provides
    @Singleton
    fun provideDealCacheSource(dealLocalDataSource: DealLocalDataSource): StockStatsSource {
        return StockStatsRepository(dealLocalDataSource)
    }

    /**
     * From here on, several remote sources take DealerLocalDataSource next to RestServices. Each
     * receives the one instance built by provideDealerLocalSource.
     */
    @Provides
    @Singleton
    fun provideDealRemoteSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): DealerTermsSource {
        return DealerTermsImpl(restServices, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideDealerRemoteSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): CloudinaryRemover {
        return DealerCloudinaryRemover(restServices, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideFeedbackRemoteSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): LeadUniqueUserSource {
        return LeadUniqueUserRepository(restServices, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideFinanceRemoteSource(restServices: RestServices): TokenSource {
        return TokenImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideInventoryRemoteSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): EquipmentSource {
        return EquipmentImpl(restServices, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideLeadRemoteSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): DealsSource {
        return DealsImpl(restServices, dealerLocalDataSource)
    }

    @Provides
    @Singleton
    fun provideMessageRemoteSource(restServices: RestServices): DealerStatsSource {
        return DealerStatsImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideNewsRemoteSource(restServices: RestServices): TransmissionSource {
        return TransmissionImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideNotificationRemoteSource(restServices: RestServices): RemotePlateService {
        return PlateRemoteSource(restServices)
    }

    @Provides
    @Singleton
    fun provideOfferRemoteSource(restServices: RestServices): CallTrackingSource {
        return RemoteCallTrackingSource(restServices)
    }

    @Provides
    @Singleton
    fun provideUserRemoteSource(restServices: RestServices): RemoteProviderPlanService {
        return ProviderPlanRepository(restServices)
    }

    /**
     * This is the only provider fed by FirebaseRemoteConfig instead of RestServices, so that
     * config instance must be bound in the component.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigSource(remoteConfig: FirebaseRemoteConfig): PrimarySyncDataType {
        return FirebaseConfigRepository(remoteConfig)
    }

    @Provides
    @Singleton
    fun provideReviewRemoteSource(restServices: RestServices): ColorSource {
        return ColorSourceImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideSellerRemoteSource(restServices: RestServices): FuelListSource {
        return RemoteFuelSource(restServices)
    }

    @Provides
    @Singleton
    fun provideStockRemoteSource(restServices: RestServices): RemoteFinancingService {
        return RemoteFinancingSimulation(restServices)
    }

    /**
     * Code that injects ReadyCallback receives this RestServices-backed ApiRepositoryImpl.
     */
    @Provides
    @Singleton
    fun provideVehicleRemoteSource(restServices: RestServices): ReadyCallback {
        return ApiRepositoryImpl(restServices)
    }

    @Provides
    @Singleton
    fun provideVehicleSource(restServices: RestServices, dealerLocalDataSource: DealerLocalDataSource): CallTrackingListSource {
        return CallTrackingListRepository(restServices, dealerLocalDataSource)
    }

    /**
     * This is the root of every local source above: each one that takes BoxStore receives this
     * single instance. ObjectBox allows only one open store per directory, so the singleton scope
     * keeps a second open attempt from happening.
     */
    @Provides
    @Singleton
    fun provideBoxStore(context: Context): BoxStore {
        // maxReaders(300) raises how many read transactions may be open at the same time across
        // threads. name(...) picks the database directory, so renaming it would open a new, empty
        // store and leave the existing data unread.
        return MyObjectBox.builder().maxReaders(300).androidContext(context).name("MelreViaDBBox").build()
    }
}
