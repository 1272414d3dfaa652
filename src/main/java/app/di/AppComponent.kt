/*
 * Defines the application-wide Dagger graph. Eleven modules supply the bindings, and a builder
 * seeds the graph with the application object. The generated component then fills the fields of
 * app-level services, jobs, receivers and a few screens. Besides injection, it exposes provision
 * methods that each hand out one binding, and these are what PresentationComponent, which names
 * this component as a dependency, can reach. Callers build it once through AppComponentBuilder
 * before any inject or provision call.
 */
package app.di

import android.accounts.AccountManager
import android.content.Context
import android.content.SharedPreferences
import app.data.LocalFinancingService
import app.data.LocalPlateService
import app.data.LocalPriceStatsService
import app.data.LocalPushRegistrationService
import app.data.LocalProviderPlanService
import app.data.LocalSearchService
import app.data.RemoteFileSource
import app.data.SecondarySyncDataType
import app.deal.image.ImageLoader
import app.event.EventBusHelper
import app.repository.ColorRepository
import app.repository.CloudinaryRepository
import app.repository.CombinedRepository
import app.repository.DashboardRepository
import app.repository.DealImageRepository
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
import br.com.melrevia.android.apps.gardatra.accountmanager.services.MelreViaSyncService
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.application.firebase.MyFirebaseMessagingService
import br.com.melrevia.android.apps.gardatra.core.broadcast.LeadNotificationReceiver
import br.com.melrevia.android.apps.gardatra.di.module.AccountModule
import br.com.melrevia.android.apps.gardatra.di.module.ApplicationModule
import br.com.melrevia.android.apps.gardatra.di.module.ConfigModule
import br.com.melrevia.android.apps.gardatra.di.module.DaoModule
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule
import br.com.melrevia.android.apps.gardatra.di.module.EventBusModule
import br.com.melrevia.android.apps.gardatra.di.module.ImageModule
import br.com.melrevia.android.apps.gardatra.di.module.NetworkModule
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule
import br.com.melrevia.android.apps.gardatra.di.module.SyncModule
import br.com.melrevia.android.apps.gardatra.job.DealsSyncJob
import br.com.melrevia.android.apps.gardatra.ui.deal.camera.PictureConfirmationActivity
import br.com.melrevia.android.apps.gardatra.ui.financing.FinancingActivity
import br.com.melrevia.android.apps.gardatra.ui.lead.reply.ReplyToDialogFragment
import br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivity
import dagger.BindsInstance
import dagger.Component
import io.reactivex.Scheduler
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        (ApplicationModule::class),
        (ConfigModule::class),
        (PreferencesModule::class),
        (NetworkModule::class),
        (DataSourceModule::class),
        (RepositoryModule::class),
        (AccountModule::class),
        (SyncModule::class),
        (ImageModule::class),
        (EventBusModule::class),
        (DaoModule::class)
    ]
)
interface AppComponent {

    fun injectApplication(application: MelreViaRevendasApplication)

    fun injectFirebaseMessaging(service: MyFirebaseMessagingService)

    fun injectSyncService(service: MelreViaSyncService)

    fun injectDealsSyncJob(job: DealsSyncJob)

    fun injectLeadNotification(receiver: LeadNotificationReceiver)

    fun injectFinancingActivity(activity: FinancingActivity)

    fun injectReplyToDialog(fragment: ReplyToDialogFragment)

    fun injectPictureConfirmation(activity: PictureConfirmationActivity)

    fun injectReplyMessageConfiguration(activity: ReplyMessageConfigurationActivity)

    fun injectDealDescriptionConfiguration(activity: DealDescriptionConfigurationActivity)

    /**
     * Each provision method from here down returns one binding, chosen by its return type. A
     * dependent component sees only the bindings listed here, so any new type that presentation
     * code needs from this graph has to be added as a method.
     */
    fun appContext(): Context

    fun sharedPreferences(): SharedPreferences

    fun syncManager(): RemoteFileSource

    fun dealerRepository(): LeadRepository

    fun dealerSettings(): SecondarySyncDataType

    fun accountManager(): AccountManager

    fun accountService(): LocalPlateService

    fun userRepository(): LocalSearchService

    fun dealDataStore(): DashboardRepository

    fun dealRepository(): DealPositionRepository

    fun dealRepositoryLocal(): PendingSyncSource

    fun dealSyncService(): DealerRepository

    fun equipmentRepository(): CloudinaryRepository

    fun financingRepository(): EquipmentRepository

    fun tokenRepository(): CombinedRepository

    fun leadDataStore(): TokenRepository

    fun preferenceStore(): LocalFinancingService

    fun planService(): DealerTermsRepository

    fun networkConfig(): LocalProviderPlanService

    fun callTrackingRepository(): LeadRepository2

    fun notificationHelper(): LocalPriceStatsService

    fun imageLoader(): LocalPushRegistrationService

    fun transmissionDataStore(): FuelRepository

    fun fuelRepository(): ColorRepository

    fun colorRepository(): DealRepository

    /**
     * This method and contextProvider both return Scheduler with no qualifier, so they resolve to
     * the same Scheduler binding.
     */
    fun syncService(): Scheduler

    fun pictureRepository(): DealImageRepository

    fun eventBus(): ImageLoader

    fun cacheManager(): EventBusHelper

    fun contextProvider(): Scheduler

    /**
     * A declared builder replaces the default one Dagger would generate. It has no module setters,
     * so each listed module must either be constructible by Dagger itself or hold only static or
     * abstract bindings.
     */
    @Component.Builder
    interface AppComponentBuilder {

        /**
         * The object passed here becomes a binding of type MelreViaRevendasApplication that every
         * module can request.
         */
        @BindsInstance
        fun application(application: MelreViaRevendasApplication): AppComponentBuilder

        /**
         * The generated build throws IllegalStateException if application was not called first.
         */
        fun build(): AppComponent

    }
}
