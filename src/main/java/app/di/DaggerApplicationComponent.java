/*
 * Wires the application's object graph and hands out its shared objects. The private constructor
 * runs initialize once, which creates one Provider per binding by passing each module factory its
 * module and the Providers it depends on; nothing is built until some get() is called. The public
 * accessor methods return the cached objects. The inject methods write dependencies into the
 * application and nine other types whose instances are created outside the component. Most
 * bindings sit behind DoubleCheck, so each accessor returns one instance per component; three
 * network bindings use SingleCheck, the application is a fixed instance and one binding is left
 * uncached. A component can only be obtained through builder(), whose build() requires the
 * application and creates fresh modules.
 */
package app.di;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter;
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService;
import br.com.melrevia.android.apps.gardatra.accountmanager.services.SyncServiceInjector;
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication;
import br.com.melrevia.android.apps.gardatra.application.ApplicationInjector;
import br.com.melrevia.android.apps.gardatra.application.config.Initializer;
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService;
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingServiceInjector;
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver;
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiverInjector;
import br.com.melrevia.android.apps.gardatra.di.module.AccountManagerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.AccountModule;
import br.com.melrevia.android.apps.gardatra.di.module.AccountRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.AccountRepositoryFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.ApiRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.AppRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ApplicationContextFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ApplicationModule;
import br.com.melrevia.android.apps.gardatra.di.module.AuthDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreDataSourceFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreFactory;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.BoxStoreSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CallTrackingSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CarDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CarDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CarRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.CarRepositoryFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.CloudinaryRemoverFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ColorSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigAppFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigContextFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigModule;
import br.com.melrevia.android.apps.gardatra.di.module.ConfigPreferencesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ContextDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ContractRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DaoModule;
import br.com.melrevia.android.apps.gardatra.di.module.DashboardRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceApiFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceApiFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceBoxStoreFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceCacheFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule_RemoteDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourcePreferencesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceRemoteFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceRestApiFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceRestFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceRestRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceServicesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceStoreFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealEquipmentDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPictureDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealPositionRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealerStatsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EventBusFactory;
import br.com.melrevia.android.apps.gardatra.di.module.EventBusModule;
import br.com.melrevia.android.apps.gardatra.di.module.FuelLocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ImageFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ImageModule;
import br.com.melrevia.android.apps.gardatra.di.module.IoSchedulerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LocalCacheFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LocalDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LocalPriceStatsServiceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.MainSchedulerFactory;
import br.com.melrevia.android.apps.gardatra.di.module.MessageDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkBuilderFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkClientFactory;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkModule;
import br.com.melrevia.android.apps.gardatra.di.module.NetworkServiceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PrimarySyncDataTypeFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PropertyDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PushRegistrationServiceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RemoteConfigFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RemoteDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ReminderDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryDataFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryEntityFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryFacadeFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule_RepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryProvisionFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryQueryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryStateFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RestDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RestDataSourceFactory2;
import br.com.melrevia.android.apps.gardatra.di.module.RestDataSourceFactory3;
import br.com.melrevia.android.apps.gardatra.di.module.RestGatewayFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RestServicesFactory;
import br.com.melrevia.android.apps.gardatra.di.module.RetrofitFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ServiceDaoFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ServicesDataSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SessionRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.StockStatsSourceFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncAdapterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncModule;
import br.com.melrevia.android.apps.gardatra.di.module.SyncRepositoryFactory;
import br.com.melrevia.android.apps.gardatra.di.module.VehicleDaoFactory;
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

import app.data.CachedFileSource;
import app.data.LocalFinancingService;
import app.data.LocalPlateService;
import app.data.LocalPriceStatsService;
import app.data.LocalProviderPlanService;
import app.data.LocalPushRegistrationService;
import app.data.LocalSearchService;
import app.data.PrimarySyncDataType;
import app.data.RemoteFileSource;
import app.data.RemoteFinancingService;
import app.data.RemotePlateService;
import app.data.RemotePriceStatsService;
import app.data.RemoteProviderPlanService;
import app.data.RemotePushRegistrationService;
import app.data.RemoteSearchService;
import app.data.SecondarySyncDataType;
import app.data.SyncMarker;
import app.gardatra.local.CallTrackingDataSource;
import app.gardatra.local.DealLocalDataSource;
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
import app.data.remote.DealerStatsSource;
import app.data.remote.DealerTermsSource;
import app.data.remote.DealersSource;
import app.data.remote.DealsSource;
import app.data.remote.EquipmentSource;
import app.data.remote.FuelListSource;
import app.data.remote.LeadUniqueUserSource;
import app.data.remote.PictureRemoteSource;
import app.data.remote.PushDeviceSource;
import app.data.remote.TokenSource;
import app.data.remote.TransmissionSource;
import app.repository.AudioRepositoryImpl;
import app.repository.AudioRepositoryImpl_Factory;
import app.repository.CloudinaryRepository;
import app.repository.ColorRepository;
import app.repository.CombinedRepository;
import app.repository.DashboardRepository;
import app.repository.DealImageRepository;
import app.repository.DealPositionRepository;
import app.repository.DealRepository;
import app.repository.DealerRepository;
import app.repository.DealerTermsRepository;
import app.repository.EquipmentRepository;
import app.repository.FuelRepository;
import app.repository.LeadRepository;
import app.repository.LeadRepository2;
import app.repository.PendingSyncSource;
import app.repository.PushUnregisterRepository;
import app.repository.TokenRepository;
import app.event.EventBusHelper;
import app.deal.image.ImageLoader;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;

import io.objectbox.BoxStore;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Implements AppComponent by delegating every accessor and inject method to Provider fields that
 * are all assigned inside initialize. A component instance is therefore complete as soon as its
 * constructor returns, even though no bound object exists yet.
 */
@DaggerGenerated
public final class DaggerApplicationComponent implements AppComponent {
  /**
   * One of the four Initializer bindings that setOfInitializer gathers for the application. This
   * one is built from ConfigModule alone; the other three also need the Context.
   */
  private Provider<Initializer> configAppProvider;

  /**
   * Holds the application object passed to Builder.application; it is the root from which the
   * Context binding is derived.
   */
  private Provider<MelreViaRevendasApplication> applicationProvider;

  /**
   * The Context most bindings depend on. It is derived from the application through
   * ApplicationModule and cached, so every consumer receives the same Context object.
   */
  private Provider<Context> appProvider;

  private Provider<Initializer> configProvider;

  private Provider<Initializer> configContextProvider;

  /**
   * SharedPreferences shared by the network interceptor, several local sources, repositories and
   * every inject method that asks for preferences. Because it is cached, all of them read and
   * write one preferences object.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Start of a chain: FirebaseRemoteConfig feeds PrimarySyncDataType, which feeds
   * SecondarySyncDataType, which feeds both the fourth Initializer and the picture remote source.
   */
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<PrimarySyncDataType> remoteConfigDataSourceProvider;

  private Provider<SecondarySyncDataType> remoteConfigRepositoryProvider;

  private Provider<Initializer> configPreferencesProvider;

  /**
   * The single BoxStore of this component. All nine DAOs and every box-backed local source read
   * it, and injectApplication also hands it to the application.
   */
  private Provider<BoxStore> boxProvider;

  /**
   * EventBusHelper shared by the sync adapter, the deal image repository and the cacheManager()
   * accessor, so events posted through one reach listeners registered through the others.
   */
  private Provider<EventBusHelper> eventBusProvider;

  private Provider<MelreViaSyncAdapter> syncAdapterProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * First link of the HTTP chain: logging interceptor and LastUpdateInterceptor feed the
   * OkHttpClient, which feeds Retrofit, which feeds RestServices.
   */
  private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private Provider<LastUpdateInterceptor> okhttpClientProvider;

  private Provider<OkHttpClient> okhttpBuilderProvider;

  private Provider<Retrofit> retrofitProvider;

  /**
   * RestServices is the shared entry point for every remote source in the graph; all of them
   * receive this one cached instance.
   */
  private Provider<RestServices> restProvider;

  private Provider<RemotePushRegistrationService> pushRegistrationDataSourceProvider;

  private Provider<LocalPushRegistrationService> pushRegistrationRepositoryProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<DealersSource> dealersSourceProvider;

  /**
   * DealerLocalDataSource is read not only by the dealer repository but also by the remote sources
   * for deals, equipment, pictures, Cloudinary removal, lead unique users and dealer terms, and by
   * the equipment local source and PendingSyncSource.
   */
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

  /**
   * DealLocalDataSource, the local side of deal storage, assembled from BoxStore, nine DAOs and
   * SharedPreferences. It is reused by the deal repository, the stock statistics source and
   * PendingSyncSource.
   */
  private Provider<DealLocalDataSource> dealLocalDataSourceProvider;

  private Provider<DealRepository> dealRepositoryProvider;

  /**
   * Two Scheduler bindings of the same type, kept apart only by the factory that builds them
   * (IoSchedulerFactory for this one, MainSchedulerFactory for the next). The accessors
   * contextProvider and syncService expose them respectively.
   */
  private Provider<Scheduler> subscribeOnSchedulerProvider;

  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<ColorSource> colorSourceProvider;

  private Provider<app.gardatra.local.ColorRepository> colorLocalDataSourceProvider;

  private Provider<ColorRepository> colorRepositoryProvider;

  private Provider<FuelListSource> fuelListSourceProvider;

  private Provider<FuelLocalDataSource> fuelLocalDataSourceProvider;

  private Provider<FuelRepository> fuelRepositoryProvider;

  private Provider<EquipmentSource> equipmentSourceProvider;

  private Provider<EquipmentLocalDataSource> equipmentLocalDataSourceProvider;

  private Provider<EquipmentRepository> equipmentRepositoryProvider;

  private Provider<TransmissionSource> transmissionSourceProvider;

  private Provider<TransmissionDataSource> transmissionDataSourceProvider;

  private Provider<CombinedRepository> transmissionRepositoryProvider;

  private Provider<PushDeviceSource> pushDeviceSourceProvider;

  private Provider<PushUnregisterRepository> pushUnregisterRepositoryProvider;

  private Provider<RemotePlateService> plateDataSourceProvider;

  private Provider<LocalPlateService> plateRepositoryProvider;

  private Provider<PictureRemoteSource> pictureRemoteSourceProvider;

  private Provider<PictureDataSource> pictureDataSourceProvider;

  private Provider<DealImageRepository> dealImageRepositoryProvider;

  private Provider<RemoteProviderPlanService> planDataSourceProvider;

  private Provider<LocalProviderPlanService> planRepositoryProvider;

  /**
   * SyncMarker backed by BoxStore. Its only consumer is the lead unique user local data source.
   */
  private Provider<SyncMarker> syncMarkerProvider;

  private Provider<CachedFileSource> fileDataSourceProvider;

  /**
   * The only binding in initialize without a caching wrapper, so each get() asks the factory
   * again. Its sole reader is the cached fileRepositoryProvider, so within this component it is
   * read once.
   */
  private Provider<AudioRepositoryImpl> fileRepositoryImplProvider;

  private Provider<RemoteFileSource> fileRepositoryProvider;

  private Provider<RemoteSearchService> searchDataSourceProvider;

  private Provider<LocalSearchService> searchRepositoryProvider;

  private Provider<CallTrackingSource> leadContactSourceProvider;

  private Provider<LeadContactDataSource> leadContactDataSourceProvider;

  private Provider<LeadRepository> leadContactRepositoryProvider;

  private Provider<RemotePriceStatsService> priceStatsDataSourceProvider;

  private Provider<LocalPriceStatsService> priceStatsRepositoryProvider;

  private Provider<StockStatsSource> stockStatsSourceProvider;

  private Provider<CloudinaryRemover> cloudinaryRemoverProvider;

  private Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  private Provider<DealPositionSource> dealPositionSourceProvider;

  private Provider<DealPositionRepository> dealPositionRepositoryProvider;

  private Provider<LeadUniqueUserSource> leadUniqueUserSourceProvider;

  private Provider<LeadUniqueUserDataSource> leadUniqueUserDataSourceProvider;

  private Provider<LeadRepository2> leadUniqueUserRepositoryProvider;

  private Provider<RemoteFinancingService> financingDataSourceProvider;

  private Provider<LocalFinancingService> financingRepositoryProvider;

  private Provider<DealerTermsSource> dealerTermsSourceProvider;

  private Provider<DealerTermsRepository> dealerTermsRepositoryProvider;

  private Provider<DealerStatsSource> dealerStatsSourceProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<CallTrackingDataSource> callTrackingDataSourceProvider;

  /**
   * PendingSyncSource aggregates nine local sources, SharedPreferences and the push unregister
   * repository. Its provider has to be assigned after all of theirs.
   */
  private Provider<PendingSyncSource> pendingSyncSourceProvider;

  /**
   * Private, so only Builder can create a component. All twelve arguments are non-null because
   * build() creates the eleven modules itself and first checks that the application was set.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule, ConfigModule configModule,
      PreferencesModule preferencesModule, NetworkModule networkModule, DataSourceModule dataSourceModule,
      RepositoryModule repositoryModule, AccountModule accountModule, SyncModule syncModule,
      ImageModule imageModule, EventBusModule eventBusModule, DaoModule daoModule,
      MelreViaRevendasApplication application) {
    // Only Provider objects are created here; no module method runs and no bound object exists
    // until an accessor or inject method calls get().
    initialize(applicationModule, configModule, preferencesModule, networkModule, dataSourceModule,
        repositoryModule, accountModule, syncModule, imageModule, eventBusModule, daoModule, application);
  }

  /**
   * Each call returns a new Builder. Every build() then yields an independent component with its
   * own cached objects, so two components would, for example, hold two separate BoxStore bindings.
   */
  public static AppComponent.AppComponentBuilder builder() {
    return new Builder();
  }

  // Providers are created in dependency order; scoped bindings are wrapped in DoubleCheck or SingleCheck.
  private void initialize(ApplicationModule applicationModule, ConfigModule configModule,
      PreferencesModule preferencesModule, NetworkModule networkModule, DataSourceModule dataSourceModule,
      RepositoryModule repositoryModule, AccountModule accountModule, SyncModule syncModule,
      ImageModule imageModule, EventBusModule eventBusModule, DaoModule daoModule,
      MelreViaRevendasApplication application) {
    // Each create() stores the Provider references it receives at this moment. A field passed
    // before it was assigned would leave that factory holding null and fail only later inside
    // get(), which is why the statements below follow dependency order.
    this.configAppProvider = DoubleCheck.provider(ConfigAppFactory.create(configModule));
    // InstanceFactory always returns the exact application object given to the builder; no copy is
    // made and nothing is cached beyond that reference.
    this.applicationProvider = InstanceFactory.create(application);
    this.appProvider = DoubleCheck.provider(ApplicationContextFactory.create(applicationModule, applicationProvider));
    // The second and third Initializers both take only the module and the Context, each from its
    // own factory, and both are cached separately.
    this.configProvider = DoubleCheck.provider(ConfigFactory.create(configModule, appProvider));
    this.configContextProvider = DoubleCheck.provider(ConfigContextFactory.create(configModule, appProvider));
    // Preferences depend on the Context, so they can only be wired after appProvider is assigned.
    this.sharedPreferencesProvider = DoubleCheck.provider(PreferencesFactory.create(preferencesModule, appProvider));
    // FirebaseRemoteConfig is created from ApplicationModule without any other binding, so it does
    // not depend on the Context provider.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(applicationModule));
    this.remoteConfigDataSourceProvider = DoubleCheck.provider(PrimarySyncDataTypeFactory.create(dataSourceModule,
        remoteConfigProvider));
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(AppRepositoryFactory.create(repositoryModule,
        remoteConfigDataSourceProvider));
    // The fourth Initializer needs the Context, SharedPreferences and SecondarySyncDataType.
    // Fetching it, as setOfInitializer does, therefore builds the whole remote config chain above
    // it.
    this.configPreferencesProvider = DoubleCheck.provider(ConfigPreferencesFactory.create(configModule, appProvider,
        sharedPreferencesProvider, remoteConfigRepositoryProvider));
    // BoxStore depends only on the Context. The DoubleCheck wrapper opens it on first get() and
    // shares it afterwards.
    this.boxProvider = DoubleCheck.provider(BoxStoreFactory.create(dataSourceModule, appProvider));
    this.eventBusProvider = DoubleCheck.provider(EventBusFactory.create(eventBusModule));
    // The sync adapter receives the Context and the shared event bus; only injectSyncService reads
    // it.
    this.syncAdapterProvider = DoubleCheck.provider(SyncAdapterFactory.create(syncModule, appProvider, eventBusProvider));
    this.imageLoaderProvider = DoubleCheck.provider(ImageFactory.create(imageModule, appProvider));
    // SingleCheck caches without locking, so simultaneous first calls could each build an object.
    // Here the three SingleCheck providers are read only through the DoubleCheck Retrofit provider
    // below, so each is read once per component.
    this.loggingInterceptorProvider = SingleCheck.provider(NetworkBuilderFactory.create(networkModule));
    // LastUpdateInterceptor is built from the Context and SharedPreferences, which ties every
    // request made through RestServices to those two shared objects.
    this.okhttpClientProvider = SingleCheck.provider(NetworkClientFactory.create(networkModule, appProvider, sharedPreferencesProvider));
    // The OkHttpClient combines the logging interceptor and the LastUpdateInterceptor; both must
    // already be wired, as they are by the two lines above.
    this.okhttpBuilderProvider = SingleCheck.provider(NetworkServiceFactory.create(networkModule, loggingInterceptorProvider, okhttpClientProvider));
    // Retrofit wraps the single OkHttpClient; RestServices is then created from it, so every
    // remote source shares one HTTP client.
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(networkModule, okhttpBuilderProvider));
    this.restProvider = DoubleCheck.provider(RestServicesFactory.create(networkModule, retrofitProvider));
    // Push registration pairs a remote service built on RestServices with a repository built on
    // that service; imageLoader() returns the repository.
    this.pushRegistrationDataSourceProvider = DoubleCheck.provider(PushRegistrationServiceFactory.create(dataSourceModule,
        restProvider));
    this.pushRegistrationRepositoryProvider = DoubleCheck.provider(RepositoryStateFactory.create(repositoryModule,
        pushRegistrationDataSourceProvider));
    // AccountManager is derived from the Context; the token repository and the accountManager()
    // accessor receive the same cached object.
    this.accountManagerProvider = DoubleCheck.provider(AccountManagerFactory.create(accountModule, appProvider));
    this.dealersSourceProvider = DoubleCheck.provider(DataSourceServicesFactory.create(dataSourceModule, restProvider));
    // The dealer local source takes both BoxStore and SharedPreferences, so both must be wired
    // before it.
    this.dealerLocalDataSourceProvider = DoubleCheck.provider(DataSourcePreferencesFactory.create(dataSourceModule,
        boxProvider, sharedPreferencesProvider));
    this.dealerPublishLocalDataSourceProvider = DoubleCheck.provider(BoxStoreRepositoryFactory.create(dataSourceModule,
        boxProvider));
    // The dealer repository combines the remote DealersSource with two local sources. Example: the
    // first dealSyncService() call builds DealersSource, which pulls in RestServices, Retrofit,
    // OkHttpClient and both interceptors; it then builds the dealer local and publish sources,
    // which open BoxStore. A second call returns the same repository without building anything.
    this.dealerRepositoryProvider = DoubleCheck.provider(DealerRepositoryFactory.create(repositoryModule,
        dealersSourceProvider, dealerLocalDataSourceProvider, dealerPublishLocalDataSourceProvider));
    this.tokenSourceProvider = DoubleCheck.provider(RestGatewayFactory.create(dataSourceModule, restProvider));
    this.tokenDataSourceProvider = DoubleCheck.provider(BoxStoreSourceFactory.create(dataSourceModule, boxProvider));
    // The token repository is the widest consumer so far, taking the Context, remote TokenSource,
    // box-backed TokenDataSource, AccountManager and SharedPreferences.
    this.tokenRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory2.create(repositoryModule,
        appProvider,
        tokenSourceProvider,
        tokenDataSourceProvider,
        accountManagerProvider,
        sharedPreferencesProvider));
    // The remote deals source needs the dealer local source as well as RestServices, so
    // dealerLocalDataSourceProvider must already be assigned above.
    this.dealsSourceProvider = DoubleCheck.provider(DataSourceRestRepositoryFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    // The nine DAO providers that follow are each built from DaoModule and BoxStore alone. They
    // exist so DealLocalDataSource can receive them; none is exposed by an accessor.
    this.dealEquipmentDaoProvider = DoubleCheck.provider(DealEquipmentDaoFactory.create(daoModule,
        boxProvider));
    this.dealPublishDaoProvider = DoubleCheck.provider(PropertyDaoFactory.create(daoModule,
        boxProvider));
    this.dealPictureDaoProvider = DoubleCheck.provider(DealPictureDaoFactory.create(daoModule,
        boxProvider));
    this.priceStatsDaoProvider = DoubleCheck.provider(ReminderDaoFactory.create(daoModule,
        boxProvider));
    this.fuelDaoProvider = DoubleCheck.provider(ServiceDaoFactory.create(daoModule,
        boxProvider));
    this.dealDaoProvider = DoubleCheck.provider(DealDaoFactory.create(daoModule, boxProvider));
    this.colorDaoProvider = DoubleCheck.provider(ColorDaoFactory.create(daoModule, boxProvider));
    this.transmissionDaoProvider = DoubleCheck.provider(CarDaoFactory.create(daoModule,
        boxProvider));
    this.equipmentDaoProvider = DoubleCheck.provider(VehicleDaoFactory.create(daoModule,
        boxProvider));
    // The arguments follow the factory's parameter order rather than the order in which the DAO
    // fields were assigned; dealDaoProvider, assigned earlier, is passed after
    // equipmentDaoProvider.
    this.dealLocalDataSourceProvider = DoubleCheck.provider(DataSourceFactory.create(dataSourceModule,
        boxProvider,
        dealEquipmentDaoProvider,
        dealPublishDaoProvider,
        dealPictureDaoProvider,
        priceStatsDaoProvider,
        fuelDaoProvider,
        colorDaoProvider,
        transmissionDaoProvider,
        equipmentDaoProvider,
        dealDaoProvider,
        sharedPreferencesProvider));
    // The deal repository joins the remote DealsSource with DealLocalDataSource; DealsSyncJob and
    // colorRepository() receive this instance.
    this.dealRepositoryProvider = DoubleCheck.provider(DealRepositoryFactory.create(repositoryModule, dealsSourceProvider,
        dealLocalDataSourceProvider));
    // Neither scheduler depends on another binding, so their position among the statements does
    // not matter.
    this.subscribeOnSchedulerProvider = DoubleCheck.provider(IoSchedulerFactory.create(applicationModule));
    this.observeOnSchedulerProvider = DoubleCheck.provider(MainSchedulerFactory.create(applicationModule));
    this.colorSourceProvider = DoubleCheck.provider(ColorSourceFactory.create(dataSourceModule, restProvider));
    this.colorLocalDataSourceProvider = DoubleCheck.provider(BoxStoreDataSourceFactory2.create(dataSourceModule, boxProvider));
    // The color repository pairs a RestServices source with a box-backed local source; that local
    // source also feeds PendingSyncSource.
    this.colorRepositoryProvider = DoubleCheck.provider(RepositoryEntityFactory.create(repositoryModule, colorSourceProvider,
        colorLocalDataSourceProvider));
    this.fuelListSourceProvider = DoubleCheck.provider(RemoteDataSourceFactory.create(dataSourceModule, restProvider));
    this.fuelLocalDataSourceProvider = DoubleCheck.provider(FuelLocalDataSourceFactory.create(dataSourceModule, boxProvider));
    // The fuel repository pairs a remote list source with a box-backed local source;
    // transmissionDataStore() returns it.
    this.fuelRepositoryProvider = DoubleCheck.provider(SyncRepositoryFactory.create(repositoryModule, fuelListSourceProvider,
        fuelLocalDataSourceProvider));
    this.equipmentSourceProvider = DoubleCheck.provider(DataSourceRemoteFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    // The equipment local source takes the dealer local source as well as BoxStore, and the
    // equipment remote source above does likewise.
    this.equipmentLocalDataSourceProvider = DoubleCheck.provider(DataSourceStoreFactory.create(dataSourceModule,
        boxProvider, dealerLocalDataSourceProvider));
    this.equipmentRepositoryProvider = DoubleCheck.provider(RepositoryModule_RepositoryFactory.create(repositoryModule,
        equipmentSourceProvider, equipmentLocalDataSourceProvider));
    this.transmissionSourceProvider = DoubleCheck.provider(DataSourceRestApiFactory.create(dataSourceModule, restProvider));
    this.transmissionDataSourceProvider = DoubleCheck.provider(DataSourceBoxStoreFactory.create(dataSourceModule,
        boxProvider));
    // The CombinedRepository is built from the transmission remote source and its box-backed data
    // source; tokenRepository() returns it.
    this.transmissionRepositoryProvider = DoubleCheck.provider(ContractRepositoryFactory.create(repositoryModule,
        transmissionSourceProvider, transmissionDataSourceProvider));
    this.pushDeviceSourceProvider = DoubleCheck.provider(DataSourceCacheFactory.create(dataSourceModule,
        restProvider));
    // The push unregister repository uses only the remote push device source. It is not exposed
    // directly, but PendingSyncSource receives it, so building PendingSyncSource also builds the
    // network stack.
    this.pushUnregisterRepositoryProvider = DoubleCheck.provider(CarRepositoryFactory.create(repositoryModule,
        pushDeviceSourceProvider));
    this.plateDataSourceProvider = DoubleCheck.provider(RestDataSourceFactory3.create(dataSourceModule, restProvider));
    this.plateRepositoryProvider = DoubleCheck.provider(RepositoryProvisionFactory.create(repositoryModule,
        plateDataSourceProvider));
    // The picture remote source is the only remote source that also takes the Context and
    // SecondarySyncDataType. Its first get() therefore triggers the remote config chain as well as
    // the HTTP chain.
    this.pictureRemoteSourceProvider = DoubleCheck.provider(CarDataSourceFactory.create(dataSourceModule, appProvider,
        restProvider, remoteConfigRepositoryProvider, dealerLocalDataSourceProvider));
    this.pictureDataSourceProvider = DoubleCheck.provider(MessageDaoFactory.create(dataSourceModule, boxProvider));
    // The deal image repository receives the shared event bus alongside its remote and box-backed
    // sources.
    this.dealImageRepositoryProvider = DoubleCheck.provider(AccountRepositoryFactory.create(repositoryModule,
        pictureRemoteSourceProvider, pictureDataSourceProvider, eventBusProvider));
    this.planDataSourceProvider = DoubleCheck.provider(ServicesDataSourceFactory.create(dataSourceModule, restProvider));
    this.planRepositoryProvider = DoubleCheck.provider(RepositoryQueryFactory.create(repositoryModule,
        planDataSourceProvider));
    // SyncMarker is wired here because the lead unique user local source further down needs it.
    this.syncMarkerProvider = DoubleCheck.provider(LocalDataSourceFactory.create(dataSourceModule, boxProvider));
    this.fileDataSourceProvider = DoubleCheck.provider(ContextDataSourceFactory.create(dataSourceModule, appProvider));
    this.fileRepositoryImplProvider = AudioRepositoryImpl_Factory.create(fileDataSourceProvider);
    // fileRepositoryProvider caches the RemoteFileSource built from the uncached
    // AudioRepositoryImpl provider, which in turn wraps a CachedFileSource that needs only the
    // Context.
    this.fileRepositoryProvider = DoubleCheck.provider(CarRepositoryFactory2.create(repositoryModule,
        fileRepositoryImplProvider));
    this.searchDataSourceProvider = DoubleCheck.provider(DataSourceApiFactory.create(dataSourceModule, restProvider));
    this.searchRepositoryProvider = DoubleCheck.provider(ApiRepositoryFactory.create(repositoryModule,
        searchDataSourceProvider));
    this.leadContactSourceProvider = DoubleCheck.provider(CallTrackingSourceFactory.create(dataSourceModule,
        restProvider));
    this.leadContactDataSourceProvider = DoubleCheck.provider(BoxStoreDataSourceFactory.create(dataSourceModule,
        boxProvider));
    // The lead contact repository pairs CallTrackingSource on RestServices with a box-backed
    // LeadContactDataSource; dealerRepository() returns it.
    this.leadContactRepositoryProvider = DoubleCheck.provider(RepositoryDataFactory.create(repositoryModule,
        leadContactSourceProvider, leadContactDataSourceProvider));
    this.priceStatsDataSourceProvider = DoubleCheck.provider(DataSourceRestFactory.create(dataSourceModule,
        restProvider));
    this.priceStatsRepositoryProvider = DoubleCheck.provider(LocalPriceStatsServiceFactory.create(repositoryModule,
        priceStatsDataSourceProvider));
    // The stock statistics source is built from DealLocalDataSource alone and involves no network
    // binding.
    this.stockStatsSourceProvider = DoubleCheck.provider(StockStatsSourceFactory.create(dataSourceModule,
        dealLocalDataSourceProvider));
    this.cloudinaryRemoverProvider = DoubleCheck.provider(CloudinaryRemoverFactory.create(dataSourceModule, restProvider,
        dealerLocalDataSourceProvider));
    // The CloudinaryRepository wraps CloudinaryRemover, which takes RestServices and the dealer
    // local source; equipmentRepository() returns it.
    this.cloudinaryRepositoryProvider = DoubleCheck.provider(SessionRepositoryFactory.create(repositoryModule,
        cloudinaryRemoverProvider));
    this.dealPositionSourceProvider = DoubleCheck.provider(RestDataSourceFactory.create(dataSourceModule, restProvider));
    this.dealPositionRepositoryProvider = DoubleCheck.provider(DealPositionRepositoryFactory.create(repositoryModule,
        dealPositionSourceProvider));
    this.leadUniqueUserSourceProvider = DoubleCheck.provider(RestDataSourceFactory2.create(dataSourceModule,
        restProvider, dealerLocalDataSourceProvider));
    // This local source needs BoxStore, SharedPreferences and SyncMarker. The repository below
    // takes only the remote source, so this one is consumed only by PendingSyncSource.
    this.leadUniqueUserDataSourceProvider = DoubleCheck.provider(AuthDataSourceFactory.create(dataSourceModule,
        boxProvider, sharedPreferencesProvider, syncMarkerProvider));
    this.leadUniqueUserRepositoryProvider = DoubleCheck.provider(RepositoryFactory2.create(repositoryModule,
        leadUniqueUserSourceProvider));
    this.financingDataSourceProvider = DoubleCheck.provider(DataSourceApiFactory2.create(dataSourceModule,
        restProvider));
    this.financingRepositoryProvider = DoubleCheck.provider(RepositoryFactory.create(repositoryModule,
        financingDataSourceProvider));
    this.dealerTermsSourceProvider = DoubleCheck.provider(DataSourceModule_RemoteDataSourceFactory.create(dataSourceModule,
        restProvider, dealerLocalDataSourceProvider));
    // The dealer terms repository combines its remote source with SharedPreferences; planService()
    // returns it.
    this.dealerTermsRepositoryProvider = DoubleCheck.provider(PreferencesRepositoryFactory.create(repositoryModule,
        dealerTermsSourceProvider, sharedPreferencesProvider));
    this.dealerStatsSourceProvider = DoubleCheck.provider(DealerStatsSourceFactory.create(dataSourceModule, restProvider));
    // The dashboard repository joins remote dealer statistics with the local stock statistics. Its
    // first get() builds the HTTP chain, DealLocalDataSource, all nine DAOs and BoxStore.
    this.dashboardRepositoryProvider = DoubleCheck.provider(DashboardRepositoryFactory.create(repositoryModule,
        dealerStatsSourceProvider, stockStatsSourceProvider));
    // The call tracking local source uses BoxStore and SharedPreferences; its only consumer is
    // PendingSyncSource.
    this.callTrackingDataSourceProvider = DoubleCheck.provider(LocalCacheFactory.create(dataSourceModule, boxProvider,
        sharedPreferencesProvider));
    // Wired last because it reads eleven previously assigned fields. Example: the first
    // dealRepositoryLocal() call builds all nine local sources (opening BoxStore),
    // SharedPreferences and the push unregister repository (bringing up RestServices); later calls
    // reuse them all.
    this.pendingSyncSourceProvider = DoubleCheck.provider(RepositoryFacadeFactory.create(repositoryModule,
        dealLocalDataSourceProvider,
        callTrackingDataSourceProvider,
        colorLocalDataSourceProvider,
        dealerLocalDataSourceProvider,
        equipmentLocalDataSourceProvider,
        fuelLocalDataSourceProvider,
        leadUniqueUserDataSourceProvider,
        tokenDataSourceProvider,
        transmissionDataSourceProvider,
        sharedPreferencesProvider,
        pushUnregisterRepositoryProvider));
  }

  /**
   * Each private inject helper passes provider.get() values to the matching static injector at
   * call time and returns the same object it was given; the public inject methods discard that
   * return value.
   */
  private DealDescriptionConfigurationActivity injectDealDescriptionConfigurationActivity(
      DealDescriptionConfigurationActivity activity) {
    DealDescriptionConfigurationActivityMembersInjector.injectPreferences(activity, sharedPreferencesProvider.get());
    return activity;
  }

  /**
   * Injects three repositories in the order token, deal, dealer. The first of these calls builds
   * whatever part of the network and BoxStore chains is not yet built.
   */
  private DealsSyncJob injectDealsSyncJob2(DealsSyncJob job) {
    DealsSyncJob_MembersInjector.injectTokenRepository(job, tokenRepositoryProvider.get());
    DealsSyncJob_MembersInjector.injectDealRepository(job, dealRepositoryProvider.get());
    DealsSyncJob_MembersInjector.injectDealerRepository(job, dealerRepositoryProvider.get());
    return job;
  }

  private FinancingActivity injectFinancingActivity2(FinancingActivity activity) {
    FinancingActivityMembersInjector.injectSharedPreferences(activity, sharedPreferencesProvider.get());
    return activity;
  }

  /**
   * Gives the application the four Initializers and the BoxStore. Calling it constructs the
   * Context, SharedPreferences, the full remote config chain and BoxStore, but none of the network
   * bindings.
   */
  private MelreViaRevendasApplication injectMelreViaRevendasApplication(MelreViaRevendasApplication application) {
    ApplicationInjector.injectApplicationConfigs(application, setOfInitializer());
    ApplicationInjector.injectBoxStore(application, boxProvider.get());
    return application;
  }

  private MelreViaSyncService injectMelreViaSyncService(MelreViaSyncService service) {
    // Supplies the cached sync adapter, so every injected service shares one adapter per
    // component.
    SyncServiceInjector.injectMelreviaSyncAdapter(service, syncAdapterProvider.get());
    return service;
  }

  private LeadNotificationReceiver injectLeadNotificationReceiver(LeadNotificationReceiver receiver) {
    LeadNotificationReceiverInjector.injectSharedPreferences(receiver, sharedPreferencesProvider.get());
    return receiver;
  }

  private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService service) {
    // Receives the cached DealerRepository, the same object dealSyncService() returns, plus the
    // shared preferences.
    MyFirebaseMessagingServiceInjector.injectDealerRepository(service, dealerRepositoryProvider.get());
    MyFirebaseMessagingServiceInjector.injectSharedPreferences(service, sharedPreferencesProvider.get());
    return service;
  }

  private PictureConfirmationActivity injectPictureConfirmationActivity(PictureConfirmationActivity activity) {
    // Supplies the cached ImageLoader, the same object eventBus() returns.
    PictureConfirmationActivityMembersInjector.injectImageDownloader(activity, imageLoaderProvider.get());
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

  /**
   * Builds a new set on every call, but its elements are the cached Initializers, so repeated
   * calls hold the same four objects. SetBuilder rejects null contributions, and build() keeps
   * distinct elements only, so two equal Initializers would leave fewer than four. The result does
   * not keep insertion order.
   */
  private Set<Initializer> setOfInitializer() {
    return SetBuilder.<Initializer>newSetBuilder(4)
        .add(configAppProvider.get())
        .add(configProvider.get())
        .add(configContextProvider.get())
        .add(configPreferencesProvider.get()).build();
  }

  /**
   * Each accessor below calls get() on one cached provider. Repeated calls therefore return the
   * same object, and the first call builds that binding's whole dependency chain.
   */
  @Override
  public DealerRepository dealSyncService() {
    return dealerRepositoryProvider.get();
  }

  @Override
  public void injectApplication(MelreViaRevendasApplication application) {
    injectMelreViaRevendasApplication(application);
  }

  @Override
  public DealPositionRepository dealRepository() {
    return dealPositionRepositoryProvider.get();
  }

  /**
   * Returns the Scheduler built by IoSchedulerFactory.
   */
  @Override
  public Scheduler contextProvider() {
    return subscribeOnSchedulerProvider.get();
  }

  /**
   * Returns the cached ImageLoader, not the event bus; the EventBusHelper is returned by
   * cacheManager().
   */
  @Override
  public ImageLoader eventBus() {
    return imageLoaderProvider.get();
  }

  @Override
  public EventBusHelper cacheManager() {
    return eventBusProvider.get();
  }

  @Override
  public void injectPictureConfirmation(PictureConfirmationActivity activity) {
    injectPictureConfirmationActivity(activity);
  }

  @Override
  public void injectDealsSyncJob(DealsSyncJob job) {
    injectDealsSyncJob2(job);
  }

  @Override
  public Context appContext() {
    return appProvider.get();
  }

  /**
   * Returns the cached TokenRepository, the same instance injected into DealsSyncJob.
   */
  @Override
  public TokenRepository leadDataStore() {
    return tokenRepositoryProvider.get();
  }

  @Override
  public CombinedRepository tokenRepository() {
    return transmissionRepositoryProvider.get();
  }

  @Override
  public LocalProviderPlanService networkConfig() {
    return planRepositoryProvider.get();
  }

  @Override
  public LeadRepository dealerRepository() {
    return leadContactRepositoryProvider.get();
  }

  @Override
  public DealerTermsRepository planService() {
    return dealerTermsRepositoryProvider.get();
  }

  @Override
  public LeadRepository2 callTrackingRepository() {
    return leadUniqueUserRepositoryProvider.get();
  }

  /**
   * Returns the SharedPreferences instance that the activities, fragment, receiver and Firebase
   * service receive when injected.
   */
  @Override
  public SharedPreferences sharedPreferences() {
    return sharedPreferencesProvider.get();
  }

  @Override
  public FuelRepository transmissionDataStore() {
    return fuelRepositoryProvider.get();
  }

  @Override
  public void injectReplyMessageConfiguration(ReplyMessageConfigurationActivity activity) {
    injectReplyMessageConfigurationActivity(activity);
  }

  /**
   * Returns the cached RemoteFileSource; its first call is the only time the uncached
   * AudioRepositoryImpl provider is read.
   */
  @Override
  public RemoteFileSource syncManager() {
    return fileRepositoryProvider.get();
  }

  @Override
  public void injectReplyToDialog(ReplyToDialogFragment fragment) {
    injectReplyToDialogFragment(fragment);
  }

  @Override
  public DealImageRepository pictureRepository() {
    return dealImageRepositoryProvider.get();
  }

  @Override
  public void injectFirebaseMessaging(MyFirebaseMessagingService service) {
    injectMyFirebaseMessagingService(service);
  }

  @Override
  public CloudinaryRepository equipmentRepository() {
    return cloudinaryRepositoryProvider.get();
  }

  @Override
  public LocalPriceStatsService notificationHelper() {
    return priceStatsRepositoryProvider.get();
  }

  /**
   * Returns the Scheduler built by MainSchedulerFactory, distinct from the one contextProvider()
   * returns.
   */
  @Override
  public Scheduler syncService() {
    return observeOnSchedulerProvider.get();
  }

  @Override
  public EquipmentRepository financingRepository() {
    return equipmentRepositoryProvider.get();
  }

  @Override
  public LocalSearchService userRepository() {
    return searchRepositoryProvider.get();
  }

  @Override
  public LocalPushRegistrationService imageLoader() {
    return pushRegistrationRepositoryProvider.get();
  }

  @Override
  public DashboardRepository dealDataStore() {
    return dashboardRepositoryProvider.get();
  }

  /**
   * Returns the cached DealRepository, the same instance injected into DealsSyncJob.
   */
  @Override
  public DealRepository colorRepository() {
    return dealRepositoryProvider.get();
  }

  @Override
  public void injectLeadNotification(LeadNotificationReceiver receiver) {
    injectLeadNotificationReceiver(receiver);
  }

  @Override
  public void injectFinancingActivity(FinancingActivity activity) {
    injectFinancingActivity2(activity);
  }

  @Override
  public ColorRepository fuelRepository() {
    return colorRepositoryProvider.get();
  }

  @Override
  public LocalPlateService accountService() {
    return plateRepositoryProvider.get();
  }

  @Override
  public void injectSyncService(MelreViaSyncService service) {
    injectMelreViaSyncService(service);
  }

  @Override
  public void injectDealDescriptionConfiguration(DealDescriptionConfigurationActivity activity) {
    injectDealDescriptionConfigurationActivity(activity);
  }

  /**
   * Returns the AccountManager that the token repository also holds.
   */
  @Override
  public AccountManager accountManager() {
    return accountManagerProvider.get();
  }

  /**
   * Returns the SecondarySyncDataType that also feeds the fourth Initializer and the picture
   * remote source, so all three observe the same object.
   */
  @Override
  public SecondarySyncDataType dealerSettings() {
    return remoteConfigRepositoryProvider.get();
  }

  @Override
  public LocalFinancingService preferenceStore() {
    return financingRepositoryProvider.get();
  }

  /**
   * Returns PendingSyncSource; its first call is the costliest accessor, as traced at its
   * provider's assignment.
   */
  @Override
  public PendingSyncSource dealRepositoryLocal() {
    return pendingSyncSourceProvider.get();
  }

  /**
   * Collects the single required input; the eleven modules need no configuration, so build()
   * creates them itself.
   */
  private static final class Builder implements AppComponent.AppComponentBuilder {
    /**
     * Stays null until application() is called; build() checks for that.
     */
    private MelreViaRevendasApplication application;

    @Override
    public Builder application(MelreViaRevendasApplication application) {
      // A null application is rejected here with an exception instead of failing later inside
      // build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming MelreViaRevendasApplication if application() was never
      // called. Calling build() again on the same builder creates another component that shares
      // the application but none of the cached objects.
      Preconditions.checkBuilderRequirement(application, MelreViaRevendasApplication.class);
      return new DaggerApplicationComponent(new ApplicationModule(), new ConfigModule(), new PreferencesModule(),
          new NetworkModule(), new DataSourceModule(), new RepositoryModule(), new AccountModule(),
          new SyncModule(), new ImageModule(), new EventBusModule(), new DaoModule(), application);
    }
  }
}
