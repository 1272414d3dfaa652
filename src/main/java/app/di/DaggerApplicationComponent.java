package app.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter;
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService;
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncServiceInjector;
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication;
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplicationInjector;
import br.com.melrevia.android.apps.gardatra.application.config.Initializer;
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService;
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingServiceInjector;
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver;
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiverInjector;
import br.com.melrevia.android.apps.gardatra.di.module.AccountManagerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.AccountModule;
import br.com.melrevia.android.apps.gardatra.di.module.ApplicationContextFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ApplicationModule;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CallTrackingRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CallTrackingSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CloudinaryRemoverFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CloudinaryRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CombinedRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigAppFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigContextFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigModule;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigPreferencesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DaoModule;
import br.com.melrevia.android.apps.gardatra.di.module.DashboardRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule;
import br.com.melrevia.android.apps.gardatra.di.module.DealDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealEquipmentDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealImageRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPictureDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPositionLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPositionRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPositionSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPublishDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerPublishLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerSettingsRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerSettingsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerStatsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerTermsRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerTermsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealersSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EquipmentDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EquipmentLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EquipmentRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EquipmentSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EventBusFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EventBusModule;
import br.com.melrevia.android.apps.gardatra.di.module.FileDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FileRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FinancingDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FinancingRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FuelDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FuelListSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FuelLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FuelRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ImageFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ImageModule;
import br.com.melrevia.android.apps.gardatra.di.module.LeadContactDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LeadContactRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LeadContactSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LeadUniqueUserDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LeadUniqueUserRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LeadUniqueUserSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkBuilderFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkClientFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkModule;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkServiceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ObserveOnSchedulerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PictureDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PictureRemoteSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PlanDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PlanRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PlateDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PlateRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule;
import br.com.melrevia.android.apps.gardatra.di.module.PriceStatsDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PriceStatsDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PriceStatsRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PushRegistrationDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PushRegistrationRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RemoteConfigDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RemoteConfigFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RemoteConfigRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule;
import br.com.melrevia.android.apps.gardatra.di.module.RestServicesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RetrofitFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SearchDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SearchRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.StockStatsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.StockStatsStoreFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SubscribeOnSchedulerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncAdapterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncDataRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncModule;
import br.com.melrevia.android.apps.gardatra.di.module.TokenDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TokenRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TokenSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TransmissionDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TransmissionDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TransmissionRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TransmissionSourceFactory;
import br.com.melrevia.android.apps.gardatra.job.DealsSyncJob;
import br.com.melrevia.android.apps.gardatra.job.DealsSyncJob_MembersInjector;
import br.com.melrevia.android.apps.gardatra.net.LastUpdateInterceptor;
import br.com.melrevia.android.apps.gardatra.net.RestServices;
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.PictureConfirmationActivity;
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.PictureConfirmationActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingActivity;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragment;
import br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivity;
import br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivity;
import br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivityMembersInjector;

import app.client.android.mobile.common.core.data.FileDataSource;
import app.client.android.mobile.common.core.data.FileRepository;
import app.client.android.mobile.common.core.data.FinancingDataSource;
import app.client.android.mobile.common.core.data.FinancingRepository;
import app.client.android.mobile.common.core.data.PlanDataSource;
import app.client.android.mobile.common.core.data.PlanRepository;
import app.client.android.mobile.common.core.data.PlateDataSource;
import app.client.android.mobile.common.core.data.PlateRepository;
import app.client.android.mobile.common.core.data.PriceStatsDataSource;
import app.client.android.mobile.common.core.data.PriceStatsRepository;
import app.client.android.mobile.common.core.data.PushRegistrationDataSource;
import app.client.android.mobile.common.core.data.PushRegistrationRepository;
import app.client.android.mobile.common.core.data.RemoteConfigDataSource;
import app.client.android.mobile.common.core.data.RemoteConfigRepository;
import app.client.android.mobile.common.core.data.SearchDataSource;
import app.client.android.mobile.common.core.data.SearchRepository;
import app.client.android.mobile.common.core.data.StockStatsStore;
import app.client.android.mobile.common.core.data.SyncDataRepository;
import app.client.android.mobile.common.core.data.SyncDataSource;
import app.client.android.mobile.common.core.data.local.ColorLocalDataSource;
import app.gardatra.local.DealLocalDataSource;
import app.client.android.mobile.common.core.data.local.DealPositionLocalDataSource;
import app.gardatra.local.DealerLocalDataSource;
import app.gardatra.local.DealerPublishLocalDataSource;
import app.gardatra.local.EquipmentLocalDataSource;
import app.gardatra.local.FuelLocalDataSource;
import app.gardatra.local.LeadContactDataSource;
import app.gardatra.local.LeadUniqueUserDataSource;
import app.gardatra.local.PictureDataSource;
import app.gardatra.local.StockStatsSource;
import app.gardatra.local.TokenDataSource;
import app.gardatra.local.TransmissionDataSource;
import app.data.box.ColorDao;
import app.data.box.DealDao;
import app.data.box.DealEquipmentDao;
import app.data.box.DealPictureDao;
import app.data.box.DealPublishDao;
import app.data.box.EquipmentDao;
import app.data.box.FuelDao;
import app.data.box.PriceStatsDao;
import app.data.box.TransmissionDao;
import app.data.remote.CallTrackingSource;
import app.data.remote.CloudinaryRemover;
import app.data.remote.ColorSource;
import app.data.remote.DealPositionSource;
import app.client.android.mobile.common.core.data.remote.DealerSettingsSource;
import app.data.remote.DealerStatsSource;
import app.data.remote.DealerTermsSource;
import app.data.remote.DealersSource;
import app.data.remote.DealsSource;
import app.data.remote.EquipmentSource;
import app.data.remote.FuelListSource;
import app.client.android.mobile.common.core.data.remote.LeadContactSource;
import app.data.remote.LeadUniqueUserSource;
import app.data.remote.PictureRemoteSource;
import app.data.remote.TokenSource;
import app.data.remote.TransmissionSource;
import app.repository.CallTrackingRepository;
import app.repository.CloudinaryRepository;
import app.client.android.mobile.common.core.data.repository.ColorRepository;
import app.repository.CombinedRepository;
import app.repository.DashboardRepository;
import app.repository.DealImageRepository;
import app.repository.DealPositionRepository;
import app.repository.DealRepository;
import app.repository.DealerRepository;
import app.client.android.mobile.common.core.data.repository.DealerSettingsRepository;
import app.repository.DealerTermsRepository;
import app.repository.EquipmentRepository;
import app.client.android.mobile.common.core.data.repository.FileRepositoryImpl;
import app.client.android.mobile.common.core.data.repository.FileRepositoryImpl_Factory;
import app.repository.FuelRepository;
import app.client.android.mobile.common.core.data.repository.LeadContactRepository;
import app.client.android.mobile.common.core.data.repository.LeadUniqueUserRepository;
import app.repository.TokenRepository;
import app.client.android.mobile.common.core.data.repository.TransmissionRepository;
import app.event.EventBusHelper;
import app.deal.image.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import g.b.x;

import io.objectbox.BoxStore;

import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerApplicationComponent implements AppComponent {
  private Provider<Initializer> configAppProvider;

  private Provider<MelreViaRevendasApplication> applicationProvider;

  private Provider<Context> appProvider;

  private Provider<Initializer> configProvider;

  private Provider<Initializer> configContextProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<com.google.firebase.remoteconfig.g_2> remoteConfigProvider;

  private Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<Initializer> configPreferencesProvider;

  private Provider<BoxStore> boxProvider;

  private Provider<EventBusHelper> eventBusProvider;

  private Provider<MelreViaSyncAdapter> syncAdapterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<h.h0.a> loggingInterceptorProvider;

  private Provider<LastUpdateInterceptor> okhttpClientProvider;

  private Provider<h.x> okhttpBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<RestServices> restProvider;

  private Provider<PushRegistrationDataSource> pushRegistrationDataSourceProvider;

  private Provider<PushRegistrationRepository> pushRegistrationRepositoryProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<DealersSource> dealersSourceProvider;

  private Provider<DealerLocalDataSource> dealerLocalDataSourceProvider;

  private Provider<DealerPublishLocalDataSource> dealerPublishLocalDataSourceProvider;

  private Provider<DealerRepository> dealerRepositoryProvider;

  private Provider<TokenSource> tokenSourceProvider;

  private Provider<TokenDataSource> tokenDataSourceProvider;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<DealsSource> dealsSourceProvider;

  private Provider<DealEquipmentDao> dealEquipmentDaoProvider;

  private Provider<DealPublishDao> dealPublishDaoProvider;

  private Provider<DealPictureDao> dealPictureDaoProvider;

  private Provider<PriceStatsDao> priceStatsDaoProvider;

  private Provider<FuelDao> fuelDaoProvider;

  private Provider<DealDao> dealDaoProvider;

  private Provider<ColorDao> colorDaoProvider;

  private Provider<TransmissionDao> transmissionDaoProvider;

  private Provider<EquipmentDao> equipmentDaoProvider;

  private Provider<DealLocalDataSource> dealLocalDataSourceProvider;

  private Provider<DealRepository> dealRepositoryProvider;

  private Provider<x> subscribeOnSchedulerProvider;

  private Provider<x> observeOnSchedulerProvider;

  private Provider<ColorSource> colorSourceProvider;

  private Provider<ColorLocalDataSource> colorLocalDataSourceProvider;

  private Provider<ColorRepository> colorRepositoryProvider;

  private Provider<FuelListSource> fuelListSourceProvider;

  private Provider<FuelLocalDataSource> fuelLocalDataSourceProvider;

  private Provider<FuelRepository> fuelRepositoryProvider;

  private Provider<EquipmentSource> equipmentSourceProvider;

  private Provider<EquipmentLocalDataSource> equipmentLocalDataSourceProvider;

  private Provider<EquipmentRepository> equipmentRepositoryProvider;

  private Provider<TransmissionSource> transmissionSourceProvider;

  private Provider<TransmissionDataSource> transmissionDataSourceProvider;

  private Provider<TransmissionRepository> transmissionRepositoryProvider;

  private Provider<DealerSettingsSource> dealerSettingsSourceProvider;

  private Provider<DealerSettingsRepository> dealerSettingsRepositoryProvider;

  private Provider<PlateDataSource> plateDataSourceProvider;

  private Provider<PlateRepository> plateRepositoryProvider;

  private Provider<PictureRemoteSource> pictureRemoteSourceProvider;

  private Provider<PictureDataSource> pictureDataSourceProvider;

  private Provider<DealImageRepository> dealImageRepositoryProvider;

  private Provider<PlanDataSource> planDataSourceProvider;

  private Provider<PlanRepository> planRepositoryProvider;

  private Provider<SyncDataSource> syncDataSourceProvider;

  private Provider<SyncDataRepository> syncDataRepositoryProvider;

  private Provider<FileDataSource> fileDataSourceProvider;

  private Provider<FileRepositoryImpl> fileRepositoryImplProvider;

  private Provider<FileRepository> fileRepositoryProvider;

  private Provider<SearchDataSource> searchDataSourceProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<LeadContactSource> leadContactSourceProvider;

  private Provider<LeadContactDataSource> leadContactDataSourceProvider;

  private Provider<LeadContactRepository> leadContactRepositoryProvider;

  private Provider<PriceStatsDataSource> priceStatsDataSourceProvider;

  private Provider<PriceStatsRepository> priceStatsRepositoryProvider;

  private Provider<StockStatsStore> stockStatsStoreProvider;

  private Provider<StockStatsSource> stockStatsSourceProvider;

  private Provider<CloudinaryRemover> cloudinaryRemoverProvider;

  private Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  private Provider<CombinedRepository> combinedRepositoryProvider;

  private Provider<DealPositionSource> dealPositionSourceProvider;

  private Provider<DealPositionLocalDataSource> dealPositionLocalDataSourceProvider;

  private Provider<DealPositionRepository> dealPositionRepositoryProvider;

  private Provider<LeadUniqueUserSource> leadUniqueUserSourceProvider;

  private Provider<LeadUniqueUserDataSource> leadUniqueUserDataSourceProvider;

  private Provider<LeadUniqueUserRepository> leadUniqueUserRepositoryProvider;

  private Provider<FinancingDataSource> financingDataSourceProvider;

  private Provider<FinancingRepository> financingRepositoryProvider;

  private Provider<DealerTermsSource> dealerTermsSourceProvider;

  private Provider<DealerTermsRepository> dealerTermsRepositoryProvider;

  private Provider<DealerStatsSource> dealerStatsSourceProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<CallTrackingSource> callTrackingSourceProvider;

  private Provider<CallTrackingRepository> callTrackingRepositoryProvider;

  private DaggerApplicationComponent(ApplicationModule applicationModule, ConfigModule configModule,
      PreferencesModule preferencesModule, NetworkModule networkModule, DataSourceModule dataSourceModule,
      RepositoryModule repositoryModule, AccountModule accountModule, SyncModule syncModule,
      ImageModule imageModule, EventBusModule eventBusModule, DaoModule daoModule,
      MelreViaRevendasApplication application) {
    initialize(applicationModule, configModule, preferencesModule, networkModule, dataSourceModule,
        repositoryModule, accountModule, syncModule, imageModule, eventBusModule, daoModule, application);
  }

  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  // Providers are created in dependency order; scoped bindings are wrapped in DoubleCheck or SingleCheck.
  private void initialize(ApplicationModule applicationModule, ConfigModule configModule,
      PreferencesModule preferencesModule, NetworkModule networkModule, DataSourceModule dataSourceModule,
      RepositoryModule repositoryModule, AccountModule accountModule, SyncModule syncModule,
      ImageModule imageModule, EventBusModule eventBusModule, DaoModule daoModule,
      MelreViaRevendasApplication application) {
    this.configAppProvider = DoubleCheck.provider(ConfigFactory.create(configModule));
    this.applicationProvider = InstanceFactory.create(application);
    this.appProvider = DoubleCheck.provider(ApplicationContextFactory.create(applicationModule, applicationProvider));
    this.configProvider = DoubleCheck.provider(ConfigAppFactory.create(configModule, appProvider));
    this.configContextProvider = DoubleCheck.provider(ConfigContextFactory.create(configModule, appProvider));
    this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule, appProvider));
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(applicationModule));
    this.remoteConfigDataSourceProvider = DoubleCheck.provider(RemoteConfigDataSourceFactory.create(dataSourceModule,
        remoteConfigProvider));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepositoryFactory.create(repositoryModule,
        remoteConfigDataSourceProvider));
    this.configPreferencesProvider = DoubleCheck.provider(ConfigPreferencesFactory.create(configModule, appProvider,
        sharedPreferencesProvider, remoteConfigRepositoryProvider));
    this.boxProvider = DoubleCheck.provider(BoxStoreFactory.create(dataSourceModule, appProvider));
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(eventBusModule));
    this.syncAdapterProvider = DoubleCheck.provider(SyncAdapterFactory.create(syncModule, appProvider, eventBusProvider));
    this.imageLoaderProvider = DoubleCheck.provider(ImageFactory.create(imageModule, appProvider));
    this.loggingInterceptorProvider = SingleCheck.provider(NetworkBuilderFactory.create(networkModule));
    this.okhttpClientProvider = SingleCheck.provider(NetworkClientFactory.create(networkModule, appProvider, sharedPreferencesProvider));
    this.okhttpBuilderProvider = SingleCheck.provider(NetworkServiceFactory.create(networkModule, loggingInterceptorProvider, okhttpClientProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okhttpBuilderProvider));
    this.restProvider = DoubleCheck.provider(RestServicesFactory.create(networkModule, retrofitProvider));
    this.pushRegistrationDataSourceProvider = DoubleCheck.provider(PushRegistrationDataSourceFactory.create(dataSourceModule,
        restProvider));
    this.pushRegistrationRepositoryProvider = DoubleCheck.provider(PushRegistrationRepositoryFactory.create(repositoryModule,
        pushRegistrationDataSourceProvider));
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(accountModule, appProvider));
    this.dealersSourceProvider = DoubleCheck.provider(DealersSourceFactory.create(dataSourceModule, restProvider));
    this.dealerLocalDataSourceProvider = DoubleCheck.provider(DealerLocalDataSourceFactory.create(dataSourceModule,
        boxProvider, sharedPreferencesProvider));
    this.dealerPublishLocalDataSourceProvider = DoubleCheck.provider(DealerPublishLocalDataSourceFactory.create(dataSourceModule,
        boxProvider));
    this.dealerRepositoryProvider = DoubleCheck.provider(DealerRepositoryFactory.create(repositoryModule,
        dealersSourceProvider, dealerLocalDataSourceProvider, dealerPublishLocalDataSourceProvider));
    this.tokenSourceProvider = DoubleCheck.provider(TokenSourceFactory.create(dataSourceModule, restProvider));
    this.tokenDataSourceProvider = DoubleCheck.provider(TokenDataSourceFactory.create(dataSourceModule, boxProvider));
    this.tokenRepositoryProvider = DoubleCheck.provider(TokenRepositoryFactory.create(repositoryModule,
        appProvider,
        tokenSourceProvider,
        tokenDataSourceProvider,
        accountManagerProvider,
        sharedPreferencesProvider));
    this.dealsSourceProvider = DoubleCheck.provider(DealsSourceFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    this.dealEquipmentDaoProvider = DoubleCheck.provider(DealEquipmentDaoFactory.create(daoModule,
        boxProvider));
    this.dealPublishDaoProvider = DoubleCheck.provider(DealPublishDaoFactory.create(daoModule,
        boxProvider));
    this.dealPictureDaoProvider = DoubleCheck.provider(DealPictureDaoFactory.create(daoModule,
        boxProvider));
    this.priceStatsDaoProvider = DoubleCheck.provider(PriceStatsDaoFactory.create(daoModule,
        boxProvider));
    this.fuelDaoProvider = DoubleCheck.provider(FuelDaoFactory.create(daoModule,
        boxProvider));
    this.dealDaoProvider = DoubleCheck.provider(DealDaoFactory.create(daoModule, boxProvider));
    this.colorDaoProvider = DoubleCheck.provider(ColorDaoFactory.create(daoModule, boxProvider));
    this.transmissionDaoProvider = DoubleCheck.provider(TransmissionDaoFactory.create(daoModule,
        boxProvider));
    this.equipmentDaoProvider = DoubleCheck.provider(EquipmentDaoFactory.create(daoModule,
        boxProvider));
    this.dealLocalDataSourceProvider = DoubleCheck.provider(DealLocalDataSourceFactory.create(dataSourceModule,
        boxProvider,
        dealEquipmentDaoProvider,
        dealPublishDaoProvider,
        dealPictureDaoProvider,
        priceStatsDaoProvider,
        fuelDaoProvider,
        dealDaoProvider,
        colorDaoProvider,
        transmissionDaoProvider,
        equipmentDaoProvider,
        sharedPreferencesProvider));
    this.dealRepositoryProvider = DoubleCheck.provider(DealRepositoryFactory.create(repositoryModule, dealsSourceProvider,
        dealLocalDataSourceProvider));
    this.subscribeOnSchedulerProvider = DoubleCheck.provider(SubscribeOnSchedulerFactory.create(applicationModule));
    this.observeOnSchedulerProvider = DoubleCheck.provider(ObserveOnSchedulerFactory.create(applicationModule));
    this.colorSourceProvider = DoubleCheck.provider(ColorSourceFactory.create(dataSourceModule, restProvider));
    this.colorLocalDataSourceProvider = DoubleCheck.provider(ColorLocalDataSourceFactory.create(dataSourceModule, boxProvider));
    this.colorRepositoryProvider = DoubleCheck.provider(ColorRepositoryFactory.create(repositoryModule, colorSourceProvider,
        colorLocalDataSourceProvider));
    this.fuelListSourceProvider = DoubleCheck.provider(FuelListSourceFactory.create(dataSourceModule, restProvider));
    this.fuelLocalDataSourceProvider = DoubleCheck.provider(FuelLocalDataSourceFactory.create(dataSourceModule, boxProvider));
    this.fuelRepositoryProvider = DoubleCheck.provider(FuelRepositoryFactory.create(repositoryModule, fuelListSourceProvider,
        fuelLocalDataSourceProvider));
    this.equipmentSourceProvider = DoubleCheck.provider(EquipmentSourceFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    this.equipmentLocalDataSourceProvider = DoubleCheck.provider(EquipmentLocalDataSourceFactory.create(dataSourceModule,
        boxProvider, dealerLocalDataSourceProvider));
    this.equipmentRepositoryProvider = DoubleCheck.provider(EquipmentRepositoryFactory.create(repositoryModule,
        equipmentSourceProvider, equipmentLocalDataSourceProvider));
    this.transmissionSourceProvider = DoubleCheck.provider(TransmissionSourceFactory.create(dataSourceModule, restProvider));
    this.transmissionDataSourceProvider = DoubleCheck.provider(TransmissionDataSourceFactory.create(dataSourceModule,
        boxProvider));
    this.transmissionRepositoryProvider = DoubleCheck.provider(TransmissionRepositoryFactory.create(repositoryModule,
        transmissionSourceProvider, transmissionDataSourceProvider));
    this.dealerSettingsSourceProvider = DoubleCheck.provider(DealerSettingsSourceFactory.create(dataSourceModule,
        restProvider, dealerLocalDataSourceProvider));
    this.dealerSettingsRepositoryProvider = DoubleCheck.provider(DealerSettingsRepositoryFactory.create(repositoryModule,
        dealerSettingsSourceProvider));
    this.plateDataSourceProvider = DoubleCheck.provider(PlateDataSourceFactory.create(dataSourceModule, restProvider));
    this.plateRepositoryProvider = DoubleCheck.provider(PlateRepositoryFactory.create(repositoryModule,
        plateDataSourceProvider));
    this.pictureRemoteSourceProvider = DoubleCheck.provider(PictureRemoteSourceFactory.create(dataSourceModule,
        restProvider, dealerLocalDataSourceProvider));
    this.pictureDataSourceProvider = DoubleCheck.provider(PictureDataSourceFactory.create(dataSourceModule, boxProvider,
        sharedPreferencesProvider));
    this.dealImageRepositoryProvider = DoubleCheck.provider(DealImageRepositoryFactory.create(repositoryModule,
        pictureRemoteSourceProvider, pictureDataSourceProvider));
    this.planDataSourceProvider = DoubleCheck.provider(PlanDataSourceFactory.create(dataSourceModule, restProvider));
    this.planRepositoryProvider = DoubleCheck.provider(PlanRepositoryFactory.create(repositoryModule,
        planDataSourceProvider));
    this.syncDataSourceProvider = DoubleCheck.provider(SyncDataSourceFactory.create(dataSourceModule, restProvider));
    this.syncDataRepositoryProvider = DoubleCheck.provider(SyncDataRepositoryFactory.create(repositoryModule,
        syncDataSourceProvider));
    this.fileDataSourceProvider = DoubleCheck.provider(FileDataSourceFactory.create(dataSourceModule, appProvider));
    this.fileRepositoryImplProvider = FileRepositoryImpl_Factory.create(fileDataSourceProvider);
    this.fileRepositoryProvider = DoubleCheck.provider(FileRepositoryFactory.create(repositoryModule,
        fileRepositoryImplProvider));
    this.searchDataSourceProvider = DoubleCheck.provider(SearchDataSourceFactory.create(dataSourceModule, restProvider));
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepositoryFactory.create(repositoryModule,
        searchDataSourceProvider));
    this.leadContactSourceProvider = DoubleCheck.provider(LeadContactSourceFactory.create(dataSourceModule, appProvider,
        restProvider, remoteConfigRepositoryProvider, dealerLocalDataSourceProvider));
    this.leadContactDataSourceProvider = DoubleCheck.provider(LeadContactDataSourceFactory.create(dataSourceModule,
        boxProvider));
    this.leadContactRepositoryProvider = DoubleCheck.provider(LeadContactRepositoryFactory.create(repositoryModule,
        leadContactSourceProvider, leadContactDataSourceProvider, eventBusProvider));
    this.priceStatsDataSourceProvider = DoubleCheck.provider(PriceStatsDataSourceFactory.create(dataSourceModule,
        restProvider));
    this.priceStatsRepositoryProvider = DoubleCheck.provider(PriceStatsRepositoryFactory.create(repositoryModule,
        priceStatsDataSourceProvider));
    this.stockStatsStoreProvider = DoubleCheck.provider(StockStatsStoreFactory.create(dataSourceModule, boxProvider));
    this.stockStatsSourceProvider = DoubleCheck.provider(StockStatsSourceFactory.create(dataSourceModule, boxProvider,
        sharedPreferencesProvider, stockStatsStoreProvider));
    this.cloudinaryRemoverProvider = DoubleCheck.provider(CloudinaryRemoverFactory.create(dataSourceModule, restProvider));
    this.cloudinaryRepositoryProvider = DoubleCheck.provider(CloudinaryRepositoryFactory.create(repositoryModule,
        cloudinaryRemoverProvider));
    this.combinedRepositoryProvider = DoubleCheck.provider(CombinedRepositoryFactory.create(repositoryModule,
        dealLocalDataSourceProvider,
        pictureDataSourceProvider,
        colorLocalDataSourceProvider,
        dealerLocalDataSourceProvider,
        equipmentLocalDataSourceProvider,
        transmissionDataSourceProvider,
        stockStatsSourceProvider,
        tokenDataSourceProvider,
        fuelLocalDataSourceProvider,
        sharedPreferencesProvider,
        cloudinaryRepositoryProvider));
    this.dealPositionSourceProvider = DoubleCheck.provider(DealPositionSourceFactory.create(dataSourceModule, restProvider));
    this.dealPositionLocalDataSourceProvider = DoubleCheck.provider(DealPositionLocalDataSourceFactory.create(dataSourceModule,
        dealLocalDataSourceProvider));
    this.dealPositionRepositoryProvider = DoubleCheck.provider(DealPositionRepositoryFactory.create(repositoryModule,
        dealPositionSourceProvider, dealPositionLocalDataSourceProvider));
    this.leadUniqueUserSourceProvider = DoubleCheck.provider(LeadUniqueUserSourceFactory.create(dataSourceModule,
        restProvider));
    this.leadUniqueUserDataSourceProvider = DoubleCheck.provider(LeadUniqueUserDataSourceFactory.create(dataSourceModule,
        boxProvider));
    this.leadUniqueUserRepositoryProvider = DoubleCheck.provider(LeadUniqueUserRepositoryFactory.create(repositoryModule,
        leadUniqueUserSourceProvider, leadUniqueUserDataSourceProvider));
    this.financingDataSourceProvider = DoubleCheck.provider(FinancingDataSourceFactory.create(dataSourceModule,
        restProvider));
    this.financingRepositoryProvider = DoubleCheck.provider(FinancingRepositoryFactory.create(repositoryModule,
        financingDataSourceProvider));
    this.dealerTermsSourceProvider = DoubleCheck.provider(DealerTermsSourceFactory.create(dataSourceModule, restProvider));
    this.dealerTermsRepositoryProvider = DoubleCheck.provider(DealerTermsRepositoryFactory.create(repositoryModule,
        dealerTermsSourceProvider));
    this.dealerStatsSourceProvider = DoubleCheck.provider(DealerStatsSourceFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    this.dashboardRepositoryProvider = DoubleCheck.provider(DashboardRepositoryFactory.create(repositoryModule,
        dealerStatsSourceProvider));
    this.callTrackingSourceProvider = DoubleCheck.provider(CallTrackingSourceFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    this.callTrackingRepositoryProvider = DoubleCheck.provider(CallTrackingRepositoryFactory.create(repositoryModule,
        callTrackingSourceProvider, sharedPreferencesProvider));
  }

  private DealDescriptionConfigurationActivity injectDealDescriptionConfigurationActivity(
      DealDescriptionConfigurationActivity activity) {
    DealDescriptionConfigurationActivityMembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    return activity;
  }

  private DealsSyncJob injectDealsSyncJob(DealsSyncJob job) {
    DealsSyncJob_MembersInjector.injectTokenRepository(job, tokenRepositoryProvider.get());
    DealsSyncJob_MembersInjector.injectDealRepository(job, dealRepositoryProvider.get());
    DealsSyncJob_MembersInjector.injectDealerRepository(job, dealerRepositoryProvider.get());
    return job;
  }

  private FinancingActivity injectFinancingActivity(FinancingActivity activity) {
    FinancingActivityMembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    return activity;
  }

  private MelreViaRevendasApplication injectMelreViaRevendasApplication(MelreViaRevendasApplication application) {
    MelreViaRevendasApplicationInjector.injectInitializers(application, setOfInitializer());
    MelreViaRevendasApplicationInjector.injectBoxStore(application, boxProvider.get());
    return application;
  }

  private MelreViaSyncService injectMelreViaSyncService(MelreViaSyncService service) {
    MelreViaSyncServiceInjector.injectSyncAdapter(service, syncAdapterProvider.get());
    return service;
  }

  private LeadNotificationReceiver injectLeadNotificationReceiver(LeadNotificationReceiver receiver) {
    LeadNotificationReceiverInjector.injectSharedPreferences(receiver, sharedPreferencesProvider.get());
    return receiver;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
    MyFirebaseMessagingServiceInjector.injectDealerRepository(service, dealerRepositoryProvider.get());
    MyFirebaseMessagingServiceInjector.injectSharedPreferences(service, sharedPreferencesProvider.get());
    return service;
  }

  private PictureConfirmationActivity injectPictureConfirmationActivity(PictureConfirmationActivity activity) {
    PictureConfirmationActivityMembersInjector.injectImageLoader(activity, imageLoaderProvider.get());
    return activity;
  }

  private ReplyMessageConfigurationActivity injectReplyMessageConfigurationActivity(
      ReplyMessageConfigurationActivity activity) {
    ReplyMessageConfigurationActivityMembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    return activity;
  }

  private ReplyToDialogFragment injectReplyToDialogFragment(ReplyToDialogFragment fragment) {
    ReplyToDialogFragmentMembersInjector.injectSharedPreferences(fragment, sharedPreferencesProvider.get());
    return fragment;
  }

  private Set<Initializer> setOfInitializer() {
    return SetBuilder.<Initializer>newSetBuilder(4)
        .add(configAppProvider.get())
        .add(configProvider.get())
        .add(configContextProvider.get())
        .add(configPreferencesProvider.get()).build();
  }

  @Override
  public DealerRepository dealerRepository() {
    return dealerRepositoryProvider.get();
  }

  @Override
  public void inject(MelreViaRevendasApplication application) {
    injectMelreViaRevendasApplication(application);
  }

  @Override
  public DealPositionRepository dealPositionRepository() {
    return dealPositionRepositoryProvider.get();
  }

  @Override
  public CallTrackingRepository callTrackingRepository() {
    return callTrackingRepositoryProvider.get();
  }

  @Override
  public x subscribeOnScheduler() {
    return subscribeOnSchedulerProvider.get();
  }

  @Override
  public ImageLoader imageLoader() {
    return imageLoaderProvider.get();
  }

  @Override
  public EventBusHelper eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public void inject(PictureConfirmationActivity activity) {
    injectPictureConfirmationActivity(activity);
  }

  @Override
  public void inject(DealsSyncJob job) {
    injectDealsSyncJob(job);
  }

  @Override
  public Context context() {
    return appProvider.get();
  }

  @Override
  public TokenRepository tokenRepository() {
    return tokenRepositoryProvider.get();
  }

  @Override
  public TransmissionRepository transmissionRepository() {
    return transmissionRepositoryProvider.get();
  }

  @Override
  public PlanRepository planRepository() {
    return planRepositoryProvider.get();
  }

  @Override
  public LeadContactRepository leadContactRepository() {
    return leadContactRepositoryProvider.get();
  }

  @Override
  public DealerTermsRepository dealerTermsRepository() {
    return dealerTermsRepositoryProvider.get();
  }

  @Override
  public LeadUniqueUserRepository leadUniqueUserRepository() {
    return leadUniqueUserRepositoryProvider.get();
  }

  @Override
  public SharedPreferences preferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public FuelRepository fuelRepository() {
    return fuelRepositoryProvider.get();
  }

  @Override
  public void inject(ReplyMessageConfigurationActivity activity) {
    injectReplyMessageConfigurationActivity(activity);
  }

  @Override
  public FileRepository fileRepository() {
    return fileRepositoryProvider.get();
  }

  @Override
  public void inject(ReplyToDialogFragment fragment) {
    injectReplyToDialogFragment(fragment);
  }

  @Override
  public SyncDataRepository syncDataRepository() {
    return syncDataRepositoryProvider.get();
  }

  @Override
  public void inject(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public DealerSettingsRepository dealerSettingsRepository() {
    return dealerSettingsRepositoryProvider.get();
  }

  @Override
  public PriceStatsRepository priceStatsRepository() {
    return priceStatsRepositoryProvider.get();
  }

  @Override
  public x observeOnScheduler() {
    return observeOnSchedulerProvider.get();
  }

  @Override
  public EquipmentRepository equipmentRepository() {
    return equipmentRepositoryProvider.get();
  }

  @Override
  public SearchRepository searchRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public PushRegistrationRepository pushRegistrationRepository() {
    return pushRegistrationRepositoryProvider.get();
  }

  @Override
  public DashboardRepository dashboardRepository() {
    return dashboardRepositoryProvider.get();
  }

  @Override
  public DealRepository dealRepository() {
    return dealRepositoryProvider.get();
  }

  @Override
  public void inject(LeadNotificationReceiver receiver) {
    injectLeadNotificationReceiver(receiver);
  }

  @Override
  public void inject(FinancingActivity activity) {
    injectFinancingActivity(activity);
  }

  @Override
  public ColorRepository colorRepository() {
    return colorRepositoryProvider.get();
  }

  @Override
  public PlateRepository plateRepository() {
    return plateRepositoryProvider.get();
  }

  @Override
  public void inject(MelreViaSyncService service) {
    injectMelreViaSyncService(service);
  }

  @Override
  public void inject(DealDescriptionConfigurationActivity activity) {
    injectDealDescriptionConfigurationActivity(activity);
  }

  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  @Override
  public RemoteConfigRepository remoteConfigRepository() {
    return remoteConfigRepositoryProvider.get();
  }

  @Override
  public CombinedRepository combinedRepository() {
    return combinedRepositoryProvider.get();
  }

  private static final class Builder implements AppComponent.AppComponentBuilder {
    private MelreViaRevendasApplication application;

    @Override
    public Builder application(MelreViaRevendasApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, MelreViaRevendasApplication.class);
      return new DaggerApplicationComponent(new ApplicationModule(), new ConfigModule(), new PreferencesModule(),
          new NetworkModule(), new DataSourceModule(), new RepositoryModule(), new AccountModule(),
          new SyncModule(), new ImageModule(), new EventBusModule(), new DaoModule(), application);
    }
  }
}
