/*
 * Builds the graph for screens and the sync adapter. It takes every binding that AppComponent
 * exposes through its provision methods, adds the bindings from PresenterModule and
 * ControllerModule, and then fills the @Inject members of activities, fragments and the sync
 * adapter. It has no scope annotation, so it cannot hold scoped bindings, and its module bindings
 * are created anew on each request. No builder is declared, so Dagger generates one whose
 * appComponent setter must receive a built AppComponent before build is called.
 */
package app.di

import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter
import br.com.melrevia.android.apps.gardatra.di.module.ControllerModule
import br.com.melrevia.android.apps.gardatra.di.module.PresenterModule
import br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.BaseDealDataFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealEquipmentFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealInputDataFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.DealPriceFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlansWithErrorFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.PlateFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.ProviderPlanFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.TrimFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.add.UploadDealStatusActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.FullScreenPictureFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.UserPicturesGalleryActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingDealSelectionFragment
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingValueFragment
import br.com.melrevia.android.apps.gardatra.ui.financing.ResultZalriLorLeadSimulationFragment
import br.com.melrevia.android.apps.gardatra.ui.lead.detail.LeadFragment
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsFragment
import br.com.melrevia.android.apps.gardatra.ui.settings.dealer.ChangeDealerActivity
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivity
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment
import br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsListFragment
import dagger.Component

/**
 * AppComponent is listed under dependencies rather than acting as a subcomponent parent. Only its
 * provision methods are visible here; its modules and their other bindings are not.
 */
@Component(
    dependencies = [(AppComponent::class)],
    modules = [
        (PresenterModule::class),
        (ControllerModule::class)
    ]
)
interface PresentationComponent {

    fun injectSplashActivity(activity: SplashActivity)

     fun injectLoginActivity(activity: LoginActivity)

     fun injectMainActivity(activity: MainActivity)

     fun injectSyncActivity(activity: SyncActivity)

     fun injectDealsFragment(fragment: DealsFragment)

     fun injectSettingsFragment(fragment: SettingsFragment)

     /**
      * Each of the deal-entry fragments from here on has its own method, because Dagger generates
      * one injector per declared parameter type.
      */
     fun injectPlateFragment(fragment: PlateFragment)

     fun injectTrimFragment(fragment: TrimFragment)

     fun injectProviderPlan(fragment: ProviderPlanFragment)

     fun injectDealInputData(dealInput: DealInputDataFragment)

     fun injectPlansWithError(fragment: PlansWithErrorFragment)

     fun injectDealOverviewFragment(dealOverview: DealOverviewFragment)

     fun injectDealEquipment(fragment: DealEquipmentFragment)

     fun injectLeadsFragment(fragment: LeadsFragment)

     fun injectLeadFragment(fragment: LeadFragment)

     fun injectCallTrackingFragment(frag: CallTrackingFragment)

     fun injectDealPrice(dealPrice: DealPriceFragment)

     fun injectUserPicturesGallery(picturesGallery: UserPicturesGalleryActivity)

     fun injectUploadDealStatus(uploadActivity: UploadDealStatusActivity)

     fun injectDashboardFragment(fragment: DashboardFragment)

     fun injectTermsList(fragment: TermsListFragment)

     fun injectTermsDetail(fragment: TermsDetailFragment)

     fun injectFinancingValue(fragment: FinancingValueFragment)

     fun injectFinancingDealSelection(fragment :  FinancingDealSelectionFragment)

     fun injectFinancingResult(fragment: ResultZalriLorLeadSimulationFragment)

     fun injectDealOverviewActivity(dealDetail: DealOverviewActivity)

     fun injectDealGallery(gallery: DealGalleryFragment)

     fun injectFullScreenPicture(fragment: FullScreenPictureFragment)

     fun injectChangeDealer(dealer: ChangeDealerActivity)

     /**
      * MelreViaSyncAdapter is injected from this component, so it can use the presenter and
      * controller module bindings as well as the AppComponent provisions. MelreViaSyncService, by
      * contrast, is injected directly by AppComponent.
      */
     fun injectSyncAdapter(adapter: MelreViaSyncAdapter)

     /**
      * BaseDealDataFragment has its own method. An instance passed here gets only the members
      * declared on BaseDealDataFragment and its supertypes; fields declared in a subclass are
      * filled only through a method taking that subclass.
      */
     fun injectBaseDealData(baseDeal: BaseDealDataFragment)

}
