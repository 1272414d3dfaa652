/*
 * Wires presenters, repositories and platform services into the app's activities, fragments and
 * sync adapter, drawing every shared object from an AppComponent handed to the Builder. build()
 * passes that AppComponent and a PresenterModule to the constructor, whose initialize() creates
 * one provider per dependency. Some are small nested classes that forward each get() to an
 * AppComponent accessor. The others are factory providers, all but one wrapped in DoubleCheck, so
 * each presenter is created on first use and then reused for the life of this component. Each
 * public inject method forwards to a private helper, which pulls presenters from those cached
 * providers, reads preferences, account manager, eventBus() and cacheManager() straight from the
 * AppComponent, and sets them on the target through the matching members injector.
 */
package app.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import app.data.LocalFinancingService;
import app.data.LocalPlateService;
import app.data.LocalPriceStatsService;
import app.data.LocalProviderPlanService;
import app.data.LocalPushRegistrationService;
import app.data.LocalSearchService;
import app.data.RemoteFileSource;
import app.data.SecondarySyncDataType;
import app.deal.flow.DealCloseView;
import app.deal.flow.DealFilterView;
import app.deal.flow.DealFormView;
import app.deal.flow.DealPictureView;
import app.deal.flow.DealPriceView;
import app.deal.flow.DealPublishView;
import app.deal.flow.DealSearchView;
import app.deal.flow.DealSyncView;
import app.deal.flow.DealTitleView;
import app.deal.flow.PlanRetryView;
import app.deal.flow.PlateSearchView;
import app.event.EventBusHelper;
import app.lead.detail.LeadDetailView;
import app.lead.detail.LeadTracker;
import app.presenter.dealer.DealPriceStatsPresenter;
import app.presenter.lead.AudioPresenter;
import app.presenter.lead.AudioPresenterImpl;
import app.presenter.lead.LeadListPresenter;
import app.presenter.lead.LeadPresenterFactory;
import app.presenter.search.SearchPresenter;
import app.repository.CloudinaryRepository;
import app.repository.CombinedRepository;
import app.repository.ColorRepository;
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
import app.repository.TokenRepository;

import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter;
import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapterInjector;
import br.com.melrevia.android.apps.gardatra.di.module.CarPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ContextPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DashboardPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealClosePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.DealTitlePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FinancingPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.FinancingValuePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.HomePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.LoginPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterAccountFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterDetailFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterFinancingFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterModule;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterModule_PresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterPairFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterSecondFactory;
import br.com.melrevia.android.apps.gardatra.di.module.PresenterThirdFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ProfilePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.ResultPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SearchPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SettingsPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SimplePresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SplashPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncAccountPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.SyncPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TermsPresenterFactory;
import br.com.melrevia.android.apps.gardatra.di.module.TermsViewPresenterFactory;
import br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment;
import br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment;
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardPresenter;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.BaseDealDataFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.BaseDealDataFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlansWithErrorFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlansWithErrorFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity;
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity;
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.FullScreenPictureFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.FullScreenPictureFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.UserPicturesGalleryActivity;
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.UserPicturesGalleryActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment;
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.financing.DealsPresenter2;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragment;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingPresenter;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingValueFragment;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingValueFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingView;
import br.com.melrevia.android.apps.gardatra.ui.financing.ResultZalriLorLeadSimulationFragment;
import br.com.melrevia.android.apps.gardatra.ui.financing.ResultZalriLorLeadSimulationFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragment;
import br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment;
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity;
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.login.LoginPresenter;
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity;
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment;
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenter;
import br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivity;
import br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivity;
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashPresenter;
import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter;
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity;
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivityMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncPresenter;
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter;
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter;
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment;
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragmentMembersInjector;
import br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsListFragment;
import br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsListFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements PresentationComponent with one provider field per dependency and one private inject
 * helper per target type. The fields are assigned only in initialize(), which runs once from the
 * constructor, so every inject call sees the same provider graph and the same cached presenters.
 */
@DaggerGenerated
public final class PresenterComponent implements PresentationComponent {
  /**
   * Forwards to AppComponent.appContext() on every get(). Like all the nested forwarding
   * providers, it caches nothing itself, so whether callers see the same object each time is
   * decided by the AppComponent.
   */
  private Provider<Context> appContext;

  private Provider<TokenRepository> tokenRepositoryProvider;

  private Provider<LocalPushRegistrationService> pushRegistrationServiceProvider;

  private Provider<AccountManager> accountManager;

  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the LoginPresenter and later calls return
   * that same object while this component lives. LoginActivity is its only shown consumer.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<EventBusHelper> eventBusHelperProvider;

  private Provider<DealerTermsRepository> dealerTermsRepositoryProvider;

  private Provider<SyncPresenter> syncPresenterProvider;

  private Provider<SecondarySyncDataType> secondarySyncDataTypeProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private Provider<DealRepository> dealRepositoryProvider;

  private Provider<DealImageRepository> dealImageRepositoryProvider;

  private Provider<DealPictureView> dealPictureViewProvider;

  private Provider<DealerRepository> dealerRepositoryProvider;

  private Provider<PendingSyncSource> pendingSyncSourceProvider;

  private Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private Provider<DealSyncView> dealSyncViewProvider;

  private Provider<LeadRepository2> leadRepository2Provider;

  private Provider<LeadDetailView> leadDetailViewProvider;

  private Provider<LeadRepository> leadRepositoryProvider;

  private Provider<LeadTracker> leadTrackerProvider;

  private Provider<LocalSearchService> localSearchServiceProvider;

  private Provider<LocalPriceStatsService> localPriceStatsServiceProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<LeadListPresenter> leadListPresenterProvider;

  private Provider<RemoteFileSource> remoteFileSourceProvider;

  /**
   * One of two fields typed Provider<Scheduler>, backed by the AppComponent's contextProvider()
   * accessor. Only its argument position in the LeadPresenterFactory.create call tells it apart
   * from retrofitProvider.
   */
  private Provider<Scheduler> apiClientProvider;

  /**
   * Second Scheduler source, read from syncService(). Because both fields share a type, exchanging
   * them at the call site in initialize() would still compile.
   */
  private Provider<Scheduler> retrofitProvider;

  /**
   * The only factory-built provider not wrapped in DoubleCheck, so it keeps no instance of its
   * own. Its only shown consumer is the ProfilePresenterFactory behind the cached
   * audioPresenterProvider.
   */
  private Provider<AudioPresenterImpl> audioPresenterImplProvider;

  private Provider<AudioPresenter> audioPresenterProvider;

  private Provider<FinancingView> financingViewProvider;

  private Provider<LocalProviderPlanService> localProviderPlanServiceProvider;

  private Provider<DealPublishView> dealPublishViewProvider;

  private Provider<EquipmentRepository> equipmentRepositoryProvider;

  private Provider<DealCloseView> dealCloseViewProvider;

  private Provider<DealSearchView> dealSearchViewProvider;

  private Provider<ColorRepository> colorRepositoryProvider;

  private Provider<FuelRepository> fuelRepositoryProvider;

  private Provider<CombinedRepository> combinedRepositoryProvider;

  private Provider<DealFormView> dealFormViewProvider;

  private Provider<DealPositionRepository> dealPositionRepositoryProvider;

  private Provider<DealPriceView> dealPriceViewProvider;

  private Provider<DealFilterView> dealFilterViewProvider;

  private Provider<LocalPlateService> localPlateServiceProvider;

  private Provider<PlateSearchView> plateSearchViewProvider;

  private Provider<DealPriceStatsPresenter> dealPriceStatsPresenterProvider;

  private Provider<PlanRetryView> planRetryViewProvider;

  private Provider<DashboardRepository> dashboardRepositoryProvider;

  private Provider<DashboardPresenter> dashboardPresenterProvider;

  private Provider<DealsPresenter2> dealsPresenter2Provider;

  private Provider<LocalFinancingService> localFinancingServiceProvider;

  private Provider<FinancingPresenter> financingPresenterProvider;

  private Provider<DataSyncPresenter> dataSyncPresenterProvider;

  private Provider<DealTitleView> dealTitleViewProvider;

  private Provider<TermsListPresenter> termsListPresenterProvider;

  private Provider<TermsDetailPresenter> termsDetailPresenterProvider;

  /**
   * Kept after initialize() because many inject helpers skip the provider fields and call
   * AppComponent accessors such as sharedPreferences(), eventBus(), cacheManager() and
   * accountManager() directly each time a target is injected.
   */
  private final AppComponent component;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * AppComponent. The field is assigned before initialize() runs, and initialize() reads its
   * parameter rather than the field.
   */
  private PresenterComponent(PresenterModule presenterModuleParam, AppComponent component) {
    this.component = component;

    initialize(presenterModuleParam, component);

  }

  /**
   * Starting point for creating the component. An AppComponent must be supplied through one of the
   * Builder setters before build(), or build() throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the provider graph in dependency order. Each factory's create() call receives provider
   * objects, so every provider field passed to it must already be assigned by an earlier line;
   * otherwise that factory would capture null. No get() is called here, so no presenter is
   * requested until an inject helper asks for one.
   */
  private void initialize(final PresenterModule presenterModuleParam,
      final AppComponent component) {
    // The forwarding providers come first because the LoginPresenter factory a few lines down
    // needs these five together: context, token repository, push registration, account manager and
    // preferences.
    this.appContext = new AppContextProvider(component);
    this.tokenRepositoryProvider = new ModelProvider(component);
    this.pushRegistrationServiceProvider = new ConfigProvider(component);
    this.accountManager = new AccountManagerProvider(component);
    this.sharedPreferences = new PreferencesProvider(component);
    // DoubleCheck.provider wraps the factory so that its first get() creates the LoginPresenter
    // under a lock and every later get() returns the cached object. The same wrapping is applied
    // to every presenter provider below except audioPresenterImplProvider.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(presenterModuleParam, appContext, tokenRepositoryProvider, pushRegistrationServiceProvider, accountManager, sharedPreferences));
    this.eventBusHelperProvider = new ContextProvider(component);
    this.dealerTermsRepositoryProvider = new TokenProvider(component);
    // eventBusHelperProvider and dealerTermsRepositoryProvider must be assigned before this line,
    // because the account-sync factory takes them together with accountManager and
    // tokenRepositoryProvider.
    this.syncPresenterProvider = DoubleCheck.provider(SyncAccountPresenterFactory.create(presenterModuleParam, accountManager, eventBusHelperProvider, tokenRepositoryProvider, dealerTermsRepositoryProvider));
    this.secondarySyncDataTypeProvider = new PreferenceProvider(component);
    this.splashPresenterProvider = DoubleCheck.provider(SplashPresenterFactory.create(presenterModuleParam, sharedPreferences, secondarySyncDataTypeProvider));
    this.dealRepositoryProvider = new PictureProvider(component);
    this.dealImageRepositoryProvider = new TermsProvider(component);
    // Backs the publish-deal presenter of UploadDealStatusActivity. It depends on the two deal
    // repository providers assigned on the two preceding lines.
    this.dealPictureViewProvider = DoubleCheck.provider(PresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dealRepositoryProvider, dealImageRepositoryProvider));
    this.dealerRepositoryProvider = new SplashProvider(component);
    this.pendingSyncSourceProvider = new DealerProvider(component);
    this.cloudinaryRepositoryProvider = new UserProvider(component);
    // Takes seven providers, including the dealer, pending-sync and Cloudinary providers created
    // just above. The cached result is shared by ChangeDealerActivity and SettingsFragment
    // whenever both are injected by this component.
    this.settingsPresenterProvider = DoubleCheck.provider(SettingsPresenterFactory.create(presenterModuleParam, appContext, tokenRepositoryProvider, dealerRepositoryProvider, pendingSyncSourceProvider, sharedPreferences, cloudinaryRepositoryProvider, dealerTermsRepositoryProvider));
    this.dealSyncViewProvider = DoubleCheck.provider(PreferencesPresenterFactory.create(presenterModuleParam, dealRepositoryProvider, tokenRepositoryProvider, sharedPreferences));
    this.leadRepository2Provider = new LeadListProvider(component);
    // Lead list presenter for LeadsFragment, built from the LeadRepository2 provider on the
    // previous line. HomePresenterFactory reuses that same provider below for the call-tracking
    // list presenter.
    this.leadDetailViewProvider = DoubleCheck.provider(PresenterModule_PresenterFactory.create(presenterModuleParam, leadRepository2Provider, tokenRepositoryProvider, sharedPreferences));
    this.leadRepositoryProvider = new AuthProvider(component);
    this.leadTrackerProvider = DoubleCheck.provider(PresenterDetailFactory.create(presenterModuleParam, tokenRepositoryProvider, leadRepositoryProvider));
    this.localSearchServiceProvider = new ContactProvider(component);
    this.localPriceStatsServiceProvider = new LeadProvider(component);
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, localSearchServiceProvider, dealerRepositoryProvider, localPriceStatsServiceProvider));
    this.leadListPresenterProvider = DoubleCheck.provider(HomePresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, leadRepository2Provider));
    this.remoteFileSourceProvider = new SessionProvider(component);
    this.apiClientProvider = new ApiClientProvider(component);
    this.retrofitProvider = new RetrofitProvider(component);
    // Left unwrapped. The two Scheduler arguments must stay in this order, since both have the
    // same type and an exchange would not be caught by the compiler.
    this.audioPresenterImplProvider = LeadPresenterFactory.create(remoteFileSourceProvider, apiClientProvider, retrofitProvider);
    // Caches the AudioPresenter built from the uncached implementation provider, so every
    // CallTrackingFragment injected by this component receives one shared AudioPresenter.
    this.audioPresenterProvider = DoubleCheck.provider(ProfilePresenterFactory.create(presenterModuleParam, audioPresenterImplProvider));
    this.financingViewProvider = DoubleCheck.provider(FinancingPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dealRepositoryProvider));
    this.localProviderPlanServiceProvider = new SettingsProvider(component);
    this.dealPublishViewProvider = DoubleCheck.provider(PresenterAccountFactory.create(presenterModuleParam, tokenRepositoryProvider, localProviderPlanServiceProvider, accountManager, sharedPreferences));
    this.equipmentRepositoryProvider = new DealRepositoryProvider(component);
    this.dealCloseViewProvider = DoubleCheck.provider(DealClosePresenterFactory.create(presenterModuleParam, equipmentRepositoryProvider, tokenRepositoryProvider));
    // Validation presenter whose only dependency is secondarySyncDataTypeProvider. Its single
    // cached instance goes to BaseDealDataFragment, DealInputDataFragment and DealOverviewFragment
    // alike.
    this.dealSearchViewProvider = DoubleCheck.provider(SimplePresenterFactory.create(presenterModuleParam, secondarySyncDataTypeProvider));
    this.colorRepositoryProvider = new DealProvider(component);
    this.fuelRepositoryProvider = new CarDataProvider(component);
    this.combinedRepositoryProvider = new PlanRepositoryProvider(component);
    // Deal form presenter that combines the color, fuel and combined repository providers created
    // just above with the deal repository. Its cached instance is shared by DealInputDataFragment
    // and DealOverviewFragment.
    this.dealFormViewProvider = DoubleCheck.provider(CarPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, colorRepositoryProvider, fuelRepositoryProvider, combinedRepositoryProvider, dealRepositoryProvider));
    this.dealPositionRepositoryProvider = new AccountUserProvider(component);
    // Uses six providers, among them dealPositionRepositoryProvider from the previous line and
    // localPriceStatsServiceProvider, which SearchPresenterFactory and PresenterThirdFactory also
    // read.
    this.dealPriceViewProvider = DoubleCheck.provider(ContextPresenterFactory.create(presenterModuleParam, appContext, tokenRepositoryProvider, dealerRepositoryProvider, localPriceStatsServiceProvider, secondarySyncDataTypeProvider, dealPositionRepositoryProvider));
    this.dealFilterViewProvider = DoubleCheck.provider(ResultPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dealImageRepositoryProvider));
    this.localPlateServiceProvider = new PlanProvider(component);
    this.plateSearchViewProvider = DoubleCheck.provider(PresenterSecondFactory.create(presenterModuleParam, tokenRepositoryProvider, localPlateServiceProvider));
    this.dealPriceStatsPresenterProvider = DoubleCheck.provider(PresenterThirdFactory.create(presenterModuleParam, tokenRepositoryProvider, dealerRepositoryProvider, localPriceStatsServiceProvider));
    this.planRetryViewProvider = DoubleCheck.provider(PresenterPairFactory.create(presenterModuleParam, tokenRepositoryProvider, localProviderPlanServiceProvider));
    this.dashboardRepositoryProvider = new DashboardRepositoryProvider(component);
    // Reads five providers, including dashboardRepositoryProvider from the previous line.
    // DashboardFragment is its only shown consumer.
    this.dashboardPresenterProvider = DoubleCheck.provider(DashboardPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dashboardRepositoryProvider, dealRepositoryProvider, dealerTermsRepositoryProvider, secondarySyncDataTypeProvider));
    this.dealsPresenter2Provider = DoubleCheck.provider(FinancingValuePresenterFactory.create(presenterModuleParam, secondarySyncDataTypeProvider));
    this.localFinancingServiceProvider = new LoginPresenterProvider(component);
    this.financingPresenterProvider = DoubleCheck.provider(PresenterFinancingFactory.create(presenterModuleParam, tokenRepositoryProvider, dealerRepositoryProvider, localFinancingServiceProvider));
    // Data sync presenter for the sync adapter. It shares the color, equipment, fuel, combined and
    // Cloudinary providers with other presenters, but those forwarding providers return whatever
    // the AppComponent accessors return, so sharing a provider does not by itself mean sharing an
    // object.
    this.dataSyncPresenterProvider = DoubleCheck.provider(SyncPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, colorRepositoryProvider, dealerRepositoryProvider, equipmentRepositoryProvider, fuelRepositoryProvider, combinedRepositoryProvider, cloudinaryRepositoryProvider));
    this.dealTitleViewProvider = DoubleCheck.provider(DealTitlePresenterFactory.create(presenterModuleParam, dealRepositoryProvider));
    // The terms list and terms detail presenters take the same two providers but are cached in
    // separate DoubleCheck wrappers. TermsListFragment and TermsDetailFragment therefore get
    // different presenter objects.
    this.termsListPresenterProvider = DoubleCheck.provider(TermsViewPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dealerTermsRepositoryProvider));
    this.termsDetailPresenterProvider = DoubleCheck.provider(TermsPresenterFactory.create(presenterModuleParam, tokenRepositoryProvider, dealerTermsRepositoryProvider));
  }

  /**
   * Sets the validation presenter from the cached dealSearchViewProvider. It returns the object it
   * was given, and the public inject method ignores that return value.
   */
  private BaseDealDataFragment injectBaseDealDataFragment(BaseDealDataFragment instance) {
    BaseDealDataFragmentMembersInjector.injectValidationPresenter(instance, dealSearchViewProvider.get());
    return instance;
  }

  /**
   * The call-tracking list presenter and the per-item audio presenter come from two separate
   * cached providers, so each fragment injected here gets the same pair of objects.
   */
  private CallTrackingFragment injectCallTrackingFragment2(CallTrackingFragment instance) {
    CallTrackingFragmentMembersInjector.injectCallTrackingPresenter(instance, leadListPresenterProvider.get());
    CallTrackingFragmentMembersInjector.injectCallTrackingItemPresenter(instance, audioPresenterProvider.get());
    return instance;
  }

  /**
   * Reads SharedPreferences straight from the AppComponent instead of through the
   * sharedPreferences field. Both paths end in the same accessor, so the value matches what that
   * field would supply.
   */
  private ChangeDealerActivity injectChangeDealerActivity(ChangeDealerActivity instance) {
    ChangeDealerActivityMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    ChangeDealerActivityMembersInjector.injectSettingsPresenter(instance, settingsPresenterProvider.get());
    return instance;
  }

  /**
   * Members are set in order. If sharedPreferences() returns null, checkNotNullFromComponent
   * throws NullPointerException after the dashboard presenter has already been set, leaving the
   * fragment partly injected.
   */
  private DashboardFragment injectDashboardFragment2(DashboardFragment instance) {
    DashboardFragmentMembersInjector.injectDashboardPresenter(instance, dashboardPresenterProvider.get());
    DashboardFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * The equipment fragment receives the presenter from dealCloseViewProvider, which was built from
   * the equipment and token repository providers.
   */
  private DealEquipmentFragment injectDealEquipmentFragment(DealEquipmentFragment instance) {
    DealEquipmentFragmentMembersInjector.injectPresenter(instance, dealCloseViewProvider.get());
    return instance;
  }

  /**
   * The image downloader is read from the AppComponent's eventBus() accessor on every injection.
   * The presenter comes from the cached dealFilterViewProvider.
   */
  private DealGalleryFragment injectDealGalleryFragment(DealGalleryFragment instance) {
    DealGalleryFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    DealGalleryFragmentMembersInjector.injectPresenter(instance, dealFilterViewProvider.get());
    return instance;
  }

  /**
   * Sets the validation presenter through BaseDealDataFragmentMembersInjector before this
   * fragment's own members. It is the same cached instance that injectBaseDealDataFragment uses,
   * so both fragments injected by one component share it.
   */
  private DealInputDataFragment injectDealInputDataFragment(DealInputDataFragment instance) {
    BaseDealDataFragmentMembersInjector.injectValidationPresenter(instance, dealSearchViewProvider.get());
    DealInputDataFragmentMembersInjector.injectPresenter(instance, dealFormViewProvider.get());
    DealInputDataFragmentMembersInjector.injectPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * Sets one member only: the deals presenter, which is the cached deal title presenter and
   * depends on dealRepositoryProvider alone.
   */
  private DealOverviewActivity injectDealOverviewActivity2(DealOverviewActivity instance) {
    DealOverviewActivityMembersInjector.injectDealsPresenter(instance, dealTitleViewProvider.get());
    return instance;
  }

  /**
   * Sets four members, the first through the base-fragment injector. The overview presenter is the
   * same cached deal form presenter that DealInputDataFragment receives.
   */
  private DealOverviewFragment injectDealOverviewFragment2(DealOverviewFragment instance) {
    BaseDealDataFragmentMembersInjector.injectValidationPresenter(instance, dealSearchViewProvider.get());
    DealOverviewFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    DealOverviewFragmentMembersInjector.injectDealOverviewPresenter(instance, dealFormViewProvider.get());
    DealOverviewFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * The price fragment gets the cached price presenter that initialize() built from six providers.
   */
  private DealPriceFragment injectDealPriceFragment(DealPriceFragment instance) {
    DealPriceFragmentMembersInjector.injectPresenter(instance, dealPriceViewProvider.get());
    return instance;
  }

  /**
   * The deals list presenter comes from dealSyncViewProvider. eventBus() is queried on each
   * injection and is not cached here.
   */
  private DealsFragment injectDealsFragment2(DealsFragment instance) {
    DealsFragmentMembersInjector.injectDealsPresenter(instance, dealSyncViewProvider.get());
    DealsFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    return instance;
  }

  /**
   * Sets three members. The presenter comes from the cached financing provider, then eventBus()
   * and sharedPreferences() are read from the AppComponent, each checked for null.
   */
  private FinancingDealSelectionFragment injectFinancingDealSelectionFragment(
      FinancingDealSelectionFragment instance) {
    FinancingDealSelectionFragmentMembersInjector.injectPresenter(instance, financingViewProvider.get());
    FinancingDealSelectionFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    FinancingDealSelectionFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * Preferences are set before the presenter, so a null from sharedPreferences() throws before
   * dealsPresenter2Provider.get() is ever called.
   */
  private FinancingValueFragment injectFinancingValueFragment(FinancingValueFragment instance) {
    FinancingValueFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    FinancingValueFragmentMembersInjector.injectPresenter(instance, dealsPresenter2Provider.get());
    return instance;
  }

  /**
   * Sets only the image downloader, read from eventBus(). No presenter provider is touched, so
   * injecting this fragment requests no presenter.
   */
  private FullScreenPictureFragment injectFullScreenPictureFragment(
      FullScreenPictureFragment instance) {
    FullScreenPictureFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    return instance;
  }

  /**
   * The sync adapter's presenter comes from the cached dataSyncPresenterProvider, so repeated
   * injections through one component reuse the same presenter.
   */
  private MelreViaSyncAdapter injectSyncAdapter2(MelreViaSyncAdapter instance) {
    MelreViaSyncAdapterInjector.injectPresenter(instance, dataSyncPresenterProvider.get());
    return instance;
  }

  /**
   * LeadFragment and LeadsFragment both take leadTrackerProvider, so they share one register-lead
   * presenter per component.
   */
  private LeadFragment injectLeadFragment2(LeadFragment instance) {
    LeadFragmentMembersInjector.injectRegisterLeadPresenter(instance, leadTrackerProvider.get());
    LeadFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    LeadFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    return instance;
  }

  /**
   * The leads presenter here is backed by LeadRepository2, unlike the tracker set next, which is
   * backed by LeadRepository.
   */
  private LeadsFragment injectLeadsFragment2(LeadsFragment instance) {
    LeadsFragmentMembersInjector.injectLeadsPresenter(instance, leadDetailViewProvider.get());
    LeadsFragmentMembersInjector.injectRegisterLeadPresenter(instance, leadTrackerProvider.get());
    LeadsFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * LoginActivity is the only shown caller of loginPresenterProvider.get(), so its first injection
   * is what creates the cached LoginPresenter.
   */
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    LoginActivityMembersInjector.injectLoginPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  /**
   * No presenter is set, only SharedPreferences, read directly from the AppComponent.
   */
  private MainActivity injectMainActivity2(MainActivity instance) {
    MainActivityMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * Both members come from providers built with localProviderPlanServiceProvider. The first is the
   * same cached presenter that ProviderPlanFragment receives.
   */
  private PlansWithErrorFragment injectPlansWithErrorFragment(PlansWithErrorFragment instance) {
    PlansWithErrorFragmentMembersInjector.injectPresenter(instance, dealPublishViewProvider.get());
    PlansWithErrorFragmentMembersInjector.injectPlansWithErrorPresenter(instance, planRetryViewProvider.get());
    return instance;
  }

  /**
   * The plate presenter and the price presenter use separate cached providers. The price presenter
   * shares the dealer and price-stats providers with the search and deal price presenters.
   */
  private PlateFragment injectPlateFragment2(PlateFragment instance) {
    PlateFragmentMembersInjector.injectPlatePresenter(instance, plateSearchViewProvider.get());
    PlateFragmentMembersInjector.injectPricePresenter(instance, dealPriceStatsPresenterProvider.get());
    return instance;
  }

  private ProviderPlanFragment injectProviderPlanFragment(ProviderPlanFragment instance) {
    ProviderPlanFragmentMembersInjector.injectPresenter(instance, dealPublishViewProvider.get());
    return instance;
  }

  /**
   * The result fragment receives the financing presenter built with localFinancingServiceProvider,
   * plus preferences checked for null.
   */
  private ResultZalriLorLeadSimulationFragment injectResultFragment(
      ResultZalriLorLeadSimulationFragment instance) {
    ResultZalriLorLeadSimulationFragmentMembersInjector.injectPresenter(instance, financingPresenterProvider.get());
    ResultZalriLorLeadSimulationFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * Sets three members in order: the settings presenter, then preferences and the account manager
   * from the AppComponent, each failing with NullPointerException when the accessor returns null.
   */
  private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
    SettingsFragmentMembersInjector.injectSettingsPresenter(instance, settingsPresenterProvider.get());
    SettingsFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    SettingsFragmentMembersInjector.injectAccountManager(instance, checkNotNullFromComponent(component.accountManager()));
    return instance;
  }

  private SplashActivity injectSplashActivity2(SplashActivity instance) {
    SplashActivityMembersInjector.injectSplashPresenter(instance, splashPresenterProvider.get());
    SplashActivityMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  /**
   * The sync presenter is the cached account-sync one, built from the account manager, event bus
   * helper, token and dealer terms providers.
   */
  private SyncActivity injectSyncActivity2(SyncActivity instance) {
    SyncActivityMembersInjector.injectSyncPresenter(instance, syncPresenterProvider.get());
    SyncActivityMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  private TermsDetailFragment injectTermsDetailFragment(TermsDetailFragment instance) {
    TermsDetailFragmentMembersInjector.injectTermsDetailPresenter(instance, termsDetailPresenterProvider.get());
    TermsDetailFragmentMembersInjector.injectSharedPreferences(instance, checkNotNullFromComponent(component.sharedPreferences()));
    return instance;
  }

  private TermsListFragment injectTermsListFragment(TermsListFragment instance) {
    TermsListFragmentMembersInjector.injectTermsListPresenter(instance, termsListPresenterProvider.get());
    return instance;
  }

  /**
   * The image downloader is set before the trim presenter. The trim presenter is the cached
   * SearchPresenter.
   */
  private TrimFragment injectTrimFragment2(TrimFragment instance) {
    TrimFragmentMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    TrimFragmentMembersInjector.injectTrimPresenter(instance, searchPresenterProvider.get());
    return instance;
  }

  /**
   * Sets three members. eventBus() feeds the image downloader, and cacheManager(), the same
   * accessor behind eventBusHelperProvider, feeds the event bus manager.
   */
  private UploadDealStatusActivity injectUploadDealStatusActivity(
      UploadDealStatusActivity instance) {
    UploadDealStatusActivityMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    UploadDealStatusActivityMembersInjector.injectPublishDealPresenter(instance, dealPictureViewProvider.get());
    UploadDealStatusActivityMembersInjector.injectEventBusManager(instance, checkNotNullFromComponent(component.cacheManager()));
    return instance;
  }

  private UserPicturesGalleryActivity injectUserPicturesGalleryActivity(
      UserPicturesGalleryActivity instance) {
    UserPicturesGalleryActivityMembersInjector.injectImageDownloader(instance, checkNotNullFromComponent(component.eventBus()));
    return instance;
  }

  /**
   * Each PresentationComponent method forwards to its private helper and drops the returned
   * instance. The target is modified in place, so callers need no return value.
   */
  @Override
  public void injectFinancingValue(FinancingValueFragment target) {
    injectFinancingValueFragment(target);
  }

  @Override
  public void injectLeadsFragment(LeadsFragment target) {
    injectLeadsFragment2(target);
  }

  @Override
  public void injectUserPicturesGallery(UserPicturesGalleryActivity target) {
    injectUserPicturesGalleryActivity(target);
  }

  @Override
  public void injectProviderPlan(ProviderPlanFragment target) {
    injectProviderPlanFragment(target);
  }

  @Override
  public void injectSyncActivity(SyncActivity target) {
    injectSyncActivity2(target);
  }

  @Override
  public void injectDealInputData(DealInputDataFragment target) {
    injectDealInputDataFragment(target);
  }

  @Override
  public void injectPlateFragment(PlateFragment target) {
    injectPlateFragment2(target);
  }

  @Override
  public void injectSplashActivity(SplashActivity target) {
    injectSplashActivity2(target);
  }

  @Override
  public void injectLoginActivity(LoginActivity target) {
    injectLoginActivity2(target);
  }

  @Override
  public void injectFullScreenPicture(FullScreenPictureFragment target) {
    injectFullScreenPictureFragment(target);
  }

  @Override
  public void injectTrimFragment(TrimFragment target) {
    injectTrimFragment2(target);
  }

  @Override
  public void injectDealOverviewActivity(DealOverviewActivity target) {
    injectDealOverviewActivity2(target);
  }

  @Override
  public void injectDealsFragment(DealsFragment target) {
    injectDealsFragment2(target);
  }

  @Override
  public void injectUploadDealStatus(UploadDealStatusActivity target) {
    injectUploadDealStatusActivity(target);
  }

  @Override
  public void injectMainActivity(MainActivity target) {
    injectMainActivity2(target);
  }

  @Override
  public void injectSettingsFragment(SettingsFragment target) {
    injectSettingsFragment2(target);
  }

  @Override
  public void injectDealOverviewFragment(DealOverviewFragment target) {
    injectDealOverviewFragment2(target);
  }

  @Override
  public void injectChangeDealer(ChangeDealerActivity target) {
    injectChangeDealerActivity(target);
  }

  @Override
  public void injectTermsDetail(TermsDetailFragment target) {
    injectTermsDetailFragment(target);
  }

  @Override
  public void injectFinancingDealSelection(FinancingDealSelectionFragment target) {
    injectFinancingDealSelectionFragment(target);
  }

  @Override
  public void injectLeadFragment(LeadFragment target) {
    injectLeadFragment2(target);
  }

  @Override
  public void injectTermsList(TermsListFragment target) {
    injectTermsListFragment(target);
  }

  @Override
  public void injectPlansWithError(PlansWithErrorFragment target) {
    injectPlansWithErrorFragment(target);
  }

  @Override
  public void injectDealGallery(DealGalleryFragment target) {
    injectDealGalleryFragment(target);
  }

  @Override
  public void injectDealPrice(DealPriceFragment target) {
    injectDealPriceFragment(target);
  }

  @Override
  public void injectFinancingResult(ResultZalriLorLeadSimulationFragment target) {
    injectResultFragment(target);
  }

  @Override
  public void injectDashboardFragment(DashboardFragment target) {
    injectDashboardFragment2(target);
  }

  @Override
  public void injectDealEquipment(DealEquipmentFragment target) {
    injectDealEquipmentFragment(target);
  }

  @Override
  public void injectCallTrackingFragment(CallTrackingFragment target) {
    injectCallTrackingFragment2(target);
  }

  @Override
  public void injectBaseDealData(BaseDealDataFragment target) {
    injectBaseDealDataFragment(target);
  }

  /**
   * The sync adapter is injected the same way as the screens and shares this component's cached
   * presenters.
   */
  @Override
  public void injectSyncAdapter(MelreViaSyncAdapter target) {
    injectSyncAdapter2(target);
  }

  /**
   * Collects the AppComponent and an optional PresenterModule. build() may be called more than
   * once; each call creates a separate component with its own cached presenters, although after
   * the first call they share one PresenterModule object.
   */
  public static final class Builder {
    /**
     * Stays null until build() fills in a default module. None of this builder's setters assigns
     * it.
     */
    private PresenterModule presenterModulePar;

    private AppComponent component;

    private Builder() {
    }

    /**
     * The three setters are interchangeable. Each rejects null through checkNotNull and overwrites
     * the same field, so the last one called wins.
     */
    public Builder component(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    public Builder appComponent(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    public Builder applicationComponent(AppComponent component) {
      this.component = checkNotNull(component);
      return this;
    }

    /**
     * Example: builder().appComponent(app).build() creates a PresenterModule, confirms the
     * AppComponent is set and returns a new PresenterComponent. Leaving the AppComponent unset
     * makes checkBuilderRequirement throw IllegalStateException.
     */
    public PresentationComponent build() {
      // The default module is stored in the field, so a second build() reuses it instead of
      // creating another.
      if(presenterModulePar == null) {
        this.presenterModulePar = new PresenterModule();
      }
      checkBuilderRequirement(component, AppComponent.class);
      return new PresenterComponent(presenterModulePar, component);
    }
  }

  /**
   * Each nested provider holds only the AppComponent and calls one accessor per get().
   * checkNotNullFromComponent throws NullPointerException when that accessor returns null. Nothing
   * is cached at this level.
   */
  private static final class AppContextProvider implements Provider<Context> {
    private final AppComponent component;

    AppContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Context get() {
      return checkNotNullFromComponent(component.appContext());
    }
  }

  /**
   * Supplies TokenRepository from the leadDataStore() accessor. Every presenter factory given
   * tokenRepositoryProvider reads through this one provider object.
   */
  private static final class ModelProvider implements Provider<TokenRepository> {
    private final AppComponent component;

    ModelProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public TokenRepository get() {
      return checkNotNullFromComponent(component.leadDataStore());
    }
  }

  /**
   * Its accessor is imageLoader(). The LoginPresenter factory is the only shown consumer of the
   * resulting push registration service provider.
   */
  private static final class ConfigProvider implements Provider<LocalPushRegistrationService> {
    private final AppComponent component;

    ConfigProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalPushRegistrationService get() {
      return checkNotNullFromComponent(component.imageLoader());
    }
  }

  private static final class AccountManagerProvider implements Provider<AccountManager> {
    private final AppComponent component;

    AccountManagerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public AccountManager get() {
      return checkNotNullFromComponent(component.accountManager());
    }
  }

  /**
   * Backs the sharedPreferences field handed to several factories. Many inject helpers call the
   * same accessor directly instead.
   */
  private static final class PreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent component;

    PreferencesProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SharedPreferences get() {
      return checkNotNullFromComponent(component.sharedPreferences());
    }
  }

  /**
   * Returns cacheManager() as the EventBusHelper. UploadDealStatusActivity reads the same accessor
   * directly for its event bus manager.
   */
  private static final class ContextProvider implements Provider<EventBusHelper> {
    private final AppComponent component;

    ContextProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EventBusHelper get() {
      return checkNotNullFromComponent(component.cacheManager());
    }
  }

  /**
   * DealerTermsRepository comes from planService(). It feeds the account-sync, settings and
   * dashboard presenters and both terms presenters.
   */
  private static final class TokenProvider implements Provider<DealerTermsRepository> {
    private final AppComponent component;

    TokenProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DealerTermsRepository get() {
      return checkNotNullFromComponent(component.planService());
    }
  }

  /**
   * secondarySyncDataTypeProvider reads dealerSettings(). It is the sole dependency of the
   * validation and financing value presenters.
   */
  private static final class PreferenceProvider implements Provider<SecondarySyncDataType> {
    private final AppComponent component;

    PreferenceProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public SecondarySyncDataType get() {
      return checkNotNullFromComponent(component.dealerSettings());
    }
  }

  /**
   * The deal repository comes from colorRepository(). It is shared by the picture, sync view,
   * financing, form, dashboard and title presenter factories.
   */
  private static final class PictureProvider implements Provider<DealRepository> {
    private final AppComponent component;

    PictureProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DealRepository get() {
      return checkNotNullFromComponent(component.colorRepository());
    }
  }

  private static final class TermsProvider implements Provider<DealImageRepository> {
    private final AppComponent component;

    TermsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DealImageRepository get() {
      return checkNotNullFromComponent(component.pictureRepository());
    }
  }

  /**
   * DealerRepository comes from dealSyncService() and is read by the settings, search, deal price,
   * price stats, financing and data sync presenters.
   */
  private static final class SplashProvider implements Provider<DealerRepository> {
    private final AppComponent component;

    SplashProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DealerRepository get() {
      return checkNotNullFromComponent(component.dealSyncService());
    }
  }

  private static final class DealerProvider implements Provider<PendingSyncSource> {
    private final AppComponent component;

    DealerProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public PendingSyncSource get() {
      return checkNotNullFromComponent(component.dealRepositoryLocal());
    }
  }

  private static final class UserProvider implements Provider<CloudinaryRepository> {
    private final AppComponent component;

    UserProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CloudinaryRepository get() {
      return checkNotNullFromComponent(component.equipmentRepository());
    }
  }

  /**
   * LeadRepository2 comes from callTrackingRepository() and is used by both the LeadsFragment
   * presenter and the call-tracking list presenter.
   */
  private static final class LeadListProvider implements Provider<LeadRepository2> {
    private final AppComponent component;

    LeadListProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LeadRepository2 get() {
      return checkNotNullFromComponent(component.callTrackingRepository());
    }
  }

  private static final class AuthProvider implements Provider<LeadRepository> {
    private final AppComponent component;

    AuthProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LeadRepository get() {
      return checkNotNullFromComponent(component.dealerRepository());
    }
  }

  private static final class ContactProvider implements Provider<LocalSearchService> {
    private final AppComponent component;

    ContactProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalSearchService get() {
      return checkNotNullFromComponent(component.userRepository());
    }
  }

  /**
   * LocalPriceStatsService comes from notificationHelper() and is read by three presenter
   * factories.
   */
  private static final class LeadProvider implements Provider<LocalPriceStatsService> {
    private final AppComponent component;

    LeadProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalPriceStatsService get() {
      return checkNotNullFromComponent(component.notificationHelper());
    }
  }

  /**
   * RemoteFileSource comes from syncManager() and is needed only by the audio implementation
   * factory.
   */
  private static final class SessionProvider implements Provider<RemoteFileSource> {
    private final AppComponent component;

    SessionProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public RemoteFileSource get() {
      return checkNotNullFromComponent(component.syncManager());
    }
  }

  /**
   * First of the two Scheduler providers; it reads contextProvider().
   */
  private static final class ApiClientProvider implements Provider<Scheduler> {
    private final AppComponent component;

    ApiClientProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return checkNotNullFromComponent(component.contextProvider());
    }
  }

  /**
   * Second Scheduler provider, reading syncService(). Its position after apiClientProvider in the
   * LeadPresenterFactory call is what determines which parameter it fills.
   */
  private static final class RetrofitProvider implements Provider<Scheduler> {
    private final AppComponent component;

    RetrofitProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public Scheduler get() {
      return checkNotNullFromComponent(component.syncService());
    }
  }

  /**
   * LocalProviderPlanService comes from networkConfig() and is shared by the publish presenter and
   * the plan-retry presenter.
   */
  private static final class SettingsProvider implements Provider<LocalProviderPlanService> {
    private final AppComponent component;

    SettingsProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalProviderPlanService get() {
      return checkNotNullFromComponent(component.networkConfig());
    }
  }

  /**
   * EquipmentRepository comes from financingRepository() and is used by the deal close presenter
   * and the data sync presenter.
   */
  private static final class DealRepositoryProvider implements Provider<EquipmentRepository> {
    private final AppComponent component;

    DealRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public EquipmentRepository get() {
      return checkNotNullFromComponent(component.financingRepository());
    }
  }

  /**
   * ColorRepository comes from fuelRepository(). Together with the next two providers, it feeds
   * both the deal form presenter and the data sync presenter.
   */
  private static final class DealProvider implements Provider<ColorRepository> {
    private final AppComponent component;

    DealProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ColorRepository get() {
      return checkNotNullFromComponent(component.fuelRepository());
    }
  }

  private static final class CarDataProvider implements Provider<FuelRepository> {
    private final AppComponent component;

    CarDataProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public FuelRepository get() {
      return checkNotNullFromComponent(component.transmissionDataStore());
    }
  }

  private static final class PlanRepositoryProvider implements Provider<CombinedRepository> {
    private final AppComponent component;

    PlanRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public CombinedRepository get() {
      return checkNotNullFromComponent(component.tokenRepository());
    }
  }

  /**
   * DealPositionRepository comes from dealRepository(). Only the deal price presenter takes it.
   */
  private static final class AccountUserProvider implements Provider<DealPositionRepository> {
    private final AppComponent component;

    AccountUserProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DealPositionRepository get() {
      return checkNotNullFromComponent(component.dealRepository());
    }
  }

  /**
   * LocalPlateService comes from accountService() and is used only by the plate search presenter.
   */
  private static final class PlanProvider implements Provider<LocalPlateService> {
    private final AppComponent component;

    PlanProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalPlateService get() {
      return checkNotNullFromComponent(component.accountService());
    }
  }

  /**
   * DashboardRepository comes from dealDataStore() and is read only by the dashboard presenter.
   */
  private static final class DashboardRepositoryProvider implements Provider<DashboardRepository> {
    private final AppComponent component;

    DashboardRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public DashboardRepository get() {
      return checkNotNullFromComponent(component.dealDataStore());
    }
  }

  /**
   * LocalFinancingService comes from preferenceStore(). The financing result presenter is its only
   * consumer.
   */
  private static final class LoginPresenterProvider implements Provider<LocalFinancingService> {
    private final AppComponent component;

    LoginPresenterProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public LocalFinancingService get() {
      return checkNotNullFromComponent(component.preferenceStore());
    }
  }
}
