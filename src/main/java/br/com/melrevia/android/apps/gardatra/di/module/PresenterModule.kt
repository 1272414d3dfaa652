/*
 * Wires the app's presenters into Dagger: each @Provides method maps a presenter or view interface
 * to a concrete class and passes the repositories, services and Android objects that Dagger
 * supplies into that class's constructor. Dagger resolves every parameter by type from bindings
 * elsewhere in the same component, so a parameter type with no binding fails at build time, not at
 * runtime. No method has a scope annotation, so every injection request builds a new presenter and
 * this module keeps no state of its own. Several return types are view-named interfaces bound to
 * presenter classes, and the return type, not the method name, is the key that clients inject.
 */
package br.com.melrevia.android.apps.gardatra.di.module

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.data.ErrorCallback
import app.data.LocalFinancingService
import app.data.LocalPlateService
import app.data.LocalPriceStatsService
import app.data.LocalPushRegistrationService
import app.data.LocalSearchService
import app.data.LocalProviderPlanService
import app.data.SecondarySyncDataType
import app.repository.DealImageRepository as CloudinaryPictureRepository
import app.repository.CloudinaryRepository
import app.repository.ColorRepository
import app.repository.CombinedRepository
import app.repository.DashboardRepository
import app.repository.DealPositionRepository
import app.repository.DealRepository
import app.repository.DealerRepository
import app.repository.DealerTermsRepository
import app.repository.EquipmentRepository
import app.repository.FuelRepository
import app.repository.LeadRepository
import app.repository.LeadRepository2
import app.repository.PendingSyncSource
import app.repository.TokenRepository
import app.event.EventBusHelper
import app.presenter.lead.AudioPresenter
import app.presenter.lead.AudioPresenterImpl
import app.presenter.lead.LeadListPresenter
import app.presenter.lead.LeadListPresenterImpl
import app.deal.flow.DealCloseView
import app.deal.flow.DealFilterView
import app.deal.flow.DealFormView
import app.deal.flow.DealPictureView
import app.deal.flow.DealPriceView
import app.deal.flow.DealPublishView
import app.deal.flow.DealSearchView
import app.deal.flow.DealSyncView
import app.deal.flow.DealTitleView
import app.deal.flow.PlanRetryView
import app.deal.flow.PlateSearchView
import app.presenter.dealer.DealPriceStatsPresenter
import app.presenter.dealer.DealPriceStatsPresenterImpl
import app.lead.detail.LeadDetailView
import app.lead.detail.LeadTracker
import app.lead.detail.LeadTrackerImpl
import app.presenter.search.SearchPresenter
import app.presenter.search.SearchPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardPresenter
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealOptionsPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPricePresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealSavePresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.EquipmentPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.MileageValidationPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlatePresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProvidersPlansPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.add.RetryPlanPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealDeletePresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryPresenter
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsPresenter
import br.com.melrevia.android.apps.gardatra.ui.financing.DealsPresenter2
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingConfigPresenter
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealsPresenter
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingPresenter
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingView
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadListPresenter as LeadsPresenter
import br.com.melrevia.android.apps.gardatra.ui.login.LoginPresenter
import br.com.melrevia.android.apps.gardatra.ui.login.LoginPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.resetpassword.ResetPasswordPresenter
import br.com.melrevia.android.apps.gardatra.ui.resetpassword.ResetPasswordView
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenter
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashPresenter
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenter
import br.com.melrevia.android.apps.gardatra.ui.sync.DataSyncPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncPresenter
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsDetailPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsListPresenter
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsPresenterImpl
import br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsPresenter
import dagger.Module
import dagger.Provides

/**
 * The module has no fields and no constructor arguments, so Dagger can create it itself. Each
 * return type may be provided only once across the component, or Dagger reports a duplicate
 * binding.
 */
@Module
class PresenterModule {

    /**
     * TermsDetailPresenter is built by the class from the terms.detail package. It gets the same
     * two dependency types, in the same order, as the list binding below.
     */
    @Provides
    fun provideTermsDetailPresenter(tokenRepository: TokenRepository, termsRepository: DealerTermsRepository): TermsDetailPresenter =
        TermsPresenterImpl(tokenRepository, termsRepository)

    /**
     * The list interface is bound to TermsPresenter from terms.list, a different class from the
     * detail implementation above even though the names are close.
     */
    @Provides
    fun provideTermsListPresenter(tokenRepository: TokenRepository, termsRepository: DealerTermsRepository): TermsListPresenter  =
        TermsPresenter(tokenRepository, termsRepository)

    /**
     * Parameter names do not match their types (trimRepository is a LocalSearchService). Dagger
     * matches only by type, so renaming a parameter changes nothing, but changing its type changes
     * which binding is pulled in.
     */
    @Provides
    fun provideSearchPresenter(tokenRepository: TokenRepository,
                               trimRepository: LocalSearchService,
                               dealerRepository: DealerRepository,
                               dealPriceRepository: LocalPriceStatsService) : SearchPresenter =
            SearchPresenterImpl(tokenRepository, trimRepository, dealerRepository, dealPriceRepository)

    /**
     * This binds the LeadListPresenter interface from app.presenter.lead. The similarly named
     * ui.lead.list class is imported under an alias and used for LeadDetailView, so the two are
     * separate keys.
     */
    @Provides
    fun provideLeadListPresenter(tokenRepository: TokenRepository,
                                 leadRepository: LeadRepository2) : LeadListPresenter =
        LeadListPresenterImpl(tokenRepository, leadRepository)

    /**
     * The five arguments go to the constructor in their declared order. Whether this presenter
     * shares a SecondarySyncDataType instance with the mileage, price, financing-config and splash
     * presenters depends on how that type is bound, not on this module.
     */
    @Provides
    fun provideDashboardPresenter(tokenRepository: TokenRepository,
                                  dashboardRepository: DashboardRepository,
                                  dealRepository: DealRepository,
                                  termsRepository: DealerTermsRepository,
                                  configurationRepository: SecondarySyncDataType) : DashboardPresenter =
            DashboardPresenterImpl(tokenRepository, dashboardRepository, dealRepository, termsRepository, configurationRepository)

    /**
     * Although the method is named for mileage validation, the key is DealSearchView, so a class
     * must inject DealSearchView to receive MileageValidationPresenter.
     */
    @Provides
    fun provideMileageValidationPresenter(configurationRepository: SecondarySyncDataType): DealSearchView = MileageValidationPresenter(configurationRepository)

    /**
     * transmissionRepository is typed CombinedRepository. That same type is also passed to
     * DataSyncPresenterImpl below.
     */
    @Provides
    fun provideDealFormView(tokenRepository: TokenRepository,
                                  colorRepository: ColorRepository,
                                  fuelRepository: FuelRepository,
                                  transmissionRepository: CombinedRepository,
                                  dealRepository: DealRepository): DealFormView =
        AddDealOptionsPresenter(tokenRepository, colorRepository, fuelRepository, transmissionRepository, dealRepository)

    /**
     * Constructor order differs from parameter order here: dealerRepository is passed before
     * tokenRepository. Kotlin type-checks positional arguments and these are distinct types, so a
     * mismatched reorder would fail to compile rather than silently swap them.
     */
    @Provides
    fun provideDealPriceView(context: Context,
                                  tokenRepository: TokenRepository,
                                  dealerRepository: DealerRepository,
                                  dealPriceRepository: LocalPriceStatsService,
                                  configurationRepository: SecondarySyncDataType,
                                  dealPositionRepository: DealPositionRepository): DealPriceView =
        DealPricePresenter(context, dealerRepository, tokenRepository, dealPriceRepository, configurationRepository, dealPositionRepository)

    /**
     * FinancingView is served by FinancingDealsPresenter, which needs only the token and deal
     * repositories.
     */
    @Provides
    fun provideFinancingDealsPresenter(tokenRepository: TokenRepository,
                                       dealRepository: DealRepository): FinancingView = FinancingDealsPresenter(tokenRepository, dealRepository)

    /**
     * DealSyncView resolves to DealsPresenter from the deal.list package. Its constructor takes
     * the deal repository first and the token repository second, the same order as the parameters.
     */
    @Provides
    fun provideDealSyncView(dealRepository: DealRepository,
                                 tokenRepository: TokenRepository,
                                 sharedPreferences: SharedPreferences): DealSyncView = DealsPresenter(dealRepository, tokenRepository, sharedPreferences)

    /**
     * DealTitleView is served by DealDeletePresenter, whose only dependency is DealRepository;
     * unlike most presenters here it takes no TokenRepository.
     */
    @Provides
    fun provideDealTitleView(dealRepository: DealRepository): DealTitleView = DealDeletePresenter(dealRepository)

    /**
     * A class injecting DealCloseView receives EquipmentPresenter. The arguments, equipment
     * repository then token repository, are passed in parameter order.
     */
    @Provides
    fun provideEquipmentPresenter(equipmentRepository: EquipmentRepository,
                                  tokenRepository: TokenRepository): DealCloseView =
        EquipmentPresenter(equipmentRepository, tokenRepository)

    /**
     * The DealsPresenter2 interface from the financing package is backed by
     * FinancingConfigPresenter, which depends only on the SecondarySyncDataType source.
     */
    @Provides
    fun provideFinancingConfigPresenter(configurationRepository: SecondarySyncDataType): DealsPresenter2 = FinancingConfigPresenter(configurationRepository)

    /**
     * LeadDetailView gets the aliased ui.lead.list LeadListPresenter class, not
     * LeadListPresenterImpl. It is built from LeadRepository2, the token repository and
     * SharedPreferences.
     */
    @Provides
    fun provideLeadDetailView(leadRepository: LeadRepository2,
                           tokenRepository: TokenRepository,
                           sharedPreferences: SharedPreferences): LeadDetailView = LeadsPresenter(leadRepository, tokenRepository, sharedPreferences)

    /**
     * Login is one of the few providers that needs both Context and AccountManager, so both must
     * be bound in the component for this to compile. The push-registration service is passed
     * third, matching its parameter position.
     */
    @Provides
    fun provideLoginPresenter(context: Context,
                              tokenRepository: TokenRepository,
                              registrationRepository: LocalPushRegistrationService,
                              accountManager: AccountManager,
                              sharedPreferences: SharedPreferences): LoginPresenter =
        LoginPresenterImpl(context, tokenRepository, registrationRepository, accountManager, sharedPreferences)

    /**
     * pictureRepository is typed by an import alias of DealImageRepository, so the key Dagger
     * resolves is DealImageRepository. DealFilterView is served by DealGalleryPresenter.
     */
    @Provides
    fun provideDealFilterView(tokenRepository: TokenRepository, pictureRepository: CloudinaryPictureRepository): DealFilterView = DealGalleryPresenter(tokenRepository, pictureRepository)

    /**
     * PlanRetryView resolves to RetryPlanPresenter, which shares the LocalProviderPlanService type
     * with the DealPublishView provider.
     */
    @Provides
    fun providePlanRetryView(tokenRepository: TokenRepository, providesAndPlansRepository: LocalProviderPlanService): PlanRetryView =
        RetryPlanPresenter(tokenRepository, providesAndPlansRepository)

    /**
     * PlateSearchView is served by PlatePresenter, built from the token repository and
     * LocalPlateService in parameter order.
     */
    @Provides
    fun providePlateSearchView(tokenRepository: TokenRepository, plateRepository: LocalPlateService): PlateSearchView =
        PlatePresenter(tokenRepository, plateRepository)

    /**
     * This uses the same token, dealer and price-stats types as SearchPresenterImpl, minus the
     * search service, passed in matching order.
     */
    @Provides
    fun provideDealerPriceStatsPresenter(tokenRepository: TokenRepository,
                                         dealerRepository: DealerRepository,
                                         dealPriceRepository: LocalPriceStatsService): DealPriceStatsPresenter =
        DealPriceStatsPresenterImpl(tokenRepository, dealerRepository, dealPriceRepository)

    /**
     * DealPublishView resolves to ProvidersPlansPresenter. Besides the provider-plan service, it
     * takes AccountManager and SharedPreferences.
     */
    @Provides
    fun provideDealPublishView(tokenRepository: TokenRepository,
                                     providesAndPlansRepository: LocalProviderPlanService,
                                     accountManager: AccountManager,
                                     sharedPreferences: SharedPreferences): DealPublishView =
        ProvidersPlansPresenter(tokenRepository, providesAndPlansRepository, accountManager, sharedPreferences)

    /**
     * DealSavePresenter backs DealPictureView. It is the only provider here that takes both
     * DealRepository and the aliased DealImageRepository.
     */
    @Provides
    fun provideDealPictureView(tokenRepository: TokenRepository, dealRepository: DealRepository, pictureRepository: CloudinaryPictureRepository): DealPictureView =
        DealSavePresenter(tokenRepository, dealRepository, pictureRepository)

    /**
     * LeadTracker takes LeadRepository, not the LeadRepository2 used by the lead list and detail
     * presenters; the two are distinct keys in the graph.
     */
    @Provides
    fun provideLeadTracker(tokenRepository: TokenRepository, registerLeadRepository: LeadRepository): LeadTracker = LeadTrackerImpl(tokenRepository, registerLeadRepository)

    /**
     * ResetPasswordPresenter receives only an ErrorCallback from app.data, passed as its
     * repository, and no TokenRepository.
     */
    @Provides
    fun provideResetPasswordView(repository: ErrorCallback): ResetPasswordView = ResetPasswordPresenter(repository)

    /**
     * FinancingPresenterImpl gets the token repository, dealer repository and
     * LocalFinancingService in parameter order.
     */
    @Provides
    fun provideFinancingPresenter(tokenRepository: TokenRepository, dealerRepository: DealerRepository, financingRepository: LocalFinancingService): FinancingPresenter = FinancingPresenterImpl(tokenRepository, dealerRepository, financingRepository)

    /**
     * Settings has seven dependencies, the most alongside DataSyncPresenterImpl. It shares the
     * token, dealer and removeCloudinaryRepository types with that presenter and adds Context,
     * PendingSyncSource, SharedPreferences and the terms repository.
     */
    @Provides
    fun provideSettingsPresenter(context: Context, tokenRepository: TokenRepository,
                                 dealerRepository: DealerRepository,
                                 logoutRepository: PendingSyncSource,
                                 sharedPreferences: SharedPreferences,
                                 removeCloudinaryRepository: CloudinaryRepository,
                                 termsRepository: DealerTermsRepository): SettingsPresenter =
        SettingsPresenterImpl(context, tokenRepository, dealerRepository, logoutRepository, sharedPreferences, removeCloudinaryRepository, termsRepository)

    /**
     * The splash presenter needs no token repository, only SharedPreferences and the
     * SecondarySyncDataType source, passed in that order.
     */
    @Provides
    fun provideSplashPresenter(sharedPreferences: SharedPreferences, configurationRepository: SecondarySyncDataType): SplashPresenter =
        SplashPresenterImpl(sharedPreferences, configurationRepository)

    /**
     * All seven arguments are passed in the same order as the parameters. The color, fuel,
     * equipment and combined repositories are the same types used by the deal form and equipment
     * presenters.
     */
    @Provides
    fun provideDataSyncPresenter(tokenRepository: TokenRepository,
                                 colorRepository: ColorRepository,
                                 dealerRepository: DealerRepository,
                                 equipmentRepository: EquipmentRepository,
                                 fuelRepository: FuelRepository,
                                 transmissionRepository: CombinedRepository,
                                 removeCloudinaryRepository: CloudinaryRepository): DataSyncPresenter =
        DataSyncPresenterImpl(tokenRepository, colorRepository, dealerRepository, equipmentRepository, fuelRepository, transmissionRepository, removeCloudinaryRepository)

    /**
     * EventBusHelper is requested only by this provider. The other dependencies are
     * AccountManager, the token repository and the terms repository, in parameter order.
     */
    @Provides
    fun provideSyncPresenter(accountManager: AccountManager,
                             eventBusManager: EventBusHelper,
                             tokenRepository: TokenRepository,
                             termsRepository: DealerTermsRepository): SyncPresenter =
        SyncPresenterImpl(accountManager, eventBusManager, tokenRepository, termsRepository)

    /**
     * This returns the received instance unchanged, so Dagger must be able to supply
     * AudioPresenterImpl on its own. Any scoping of this presenter therefore follows the
     * AudioPresenterImpl binding, not this method.
     */
    @Provides
    fun provideAudioPresenter(presenterImpl: AudioPresenterImpl): AudioPresenter = presenterImpl

}
