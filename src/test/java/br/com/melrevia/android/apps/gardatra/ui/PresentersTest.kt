/*
 * Builds the screens' presenters through the same module methods the app's dependency injection
 * uses, over a real BoxStore, Retrofit services and account manager. They run against a
 * DealerServer started for each test, whose URL is put in the melrevia.server system property.
 * Each test first logs in and syncs dealers. It then attaches a view that records data or errors
 * in shown, triggers one presenter call, and reads the first recorded value through afterCall.
 */
package br.com.melrevia.android.apps.gardatra.ui

import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.deal.flow.DealListView
import app.deal.flow.DealPriceStatsView
import app.deal.flow.PriceSource
import app.gardatra.local.DealerLocalDataSource
import app.lead.detail.LeadListView
import app.repository.DealerRepository
import app.repository.DealerTermsRepository
import app.repository.TokenRepository
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.di.module.AccountModule
import br.com.melrevia.android.apps.gardatra.di.module.DaoModule
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule
import br.com.melrevia.android.apps.gardatra.di.module.NetworkModule
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule
import br.com.melrevia.android.apps.gardatra.di.module.PresenterModule
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealPositionProcessor
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser
import br.com.melrevia.android.apps.gardatra.model.PriceStats
import br.com.melrevia.android.apps.gardatra.net.RestServices
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage.NewCarFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage.UsedFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dealerserver.DealerServer
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The screens' presenters as PresenterModule builds them, over the repositories as the DI modules build them, against the
 * dealer servers' stand-in and a real BoxStore; each view records what its presenter hands it.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class PresentersTest {

    private lateinit var server: DealerServer
    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences
    private lateinit var boxStore: BoxStore
    private lateinit var rest: RestServices
    private lateinit var accountManager: AccountManager
    private lateinit var dealerLocal: DealerLocalDataSource
    private lateinit var tokens: TokenRepository
    private lateinit var dealers: DealerRepository
    private lateinit var terms: DealerTermsRepository
    private val sources = DataSourceModule()
    private val daos = DaoModule()
    private val repos = RepositoryModule()
    private val presenters = PresenterModule()
    /**
     * Views append to shown from whatever thread the presenter calls them on, while afterCall
     * reads it on the test thread; a copy-on-write list tolerates that.
     */
    private val shown = CopyOnWriteArrayList<Any>()

    @Before
    fun setUp() {
        server = DealerServer.start()
        // The server's URL is set as a system property before any module below is built.
        System.setProperty("melrevia.server", server.url())
        context = RuntimeEnvironment.getApplication()
        // what Firebase's init provider does when the platform starts the app
        FirebaseApp.initializeApp(context)
        preferences = PreferencesModule().providePreferences(context)
        boxStore = sources.provideBoxStore(context)
        val network = NetworkModule()
        // The network stack is built bottom up: the logging and request interceptors go into the
        // OkHttp client, which goes into Retrofit, which yields RestServices.
        rest = network.provideRestServices(network.provideRetrofit(network.provideOkHttpClient(
                network.provideLoggingInterceptor(), network.provideRetrofitInterceptor(context, preferences))))
        accountManager = AccountModule().provideAccountManager(context)
        // dealerLocal is a single instance shared by the dealer and terms repositories and by the
        // remote sources built in the tests.
        dealerLocal = sources.provideDealerLocalSource(boxStore, preferences)
        tokens = repos.provideTokenRepository(context, sources.provideFinanceRemoteSource(rest),
                sources.provideFavoriteLocalSource(boxStore), accountManager, preferences)
        dealers = repos.provideDealerRepository(sources.provideBrandRemoteSource(rest), dealerLocal,
                sources.provideCacheLocalSource(boxStore))
        terms = repos.provideTermsRepository(sources.provideDealRemoteSource(rest, dealerLocal), preferences)
    }

    @After
    fun tearDown() {
        // Teardown undoes setup: the property is cleared, the store is closed before its files are
        // deleted, and the server is stopped.
        System.clearProperty("melrevia.server")
        boxStore.close()
        boxStore.deleteAllFiles()
        server.stop()
    }

    // what the login and the first sync leave behind: the token and the dealers
    private fun signIn() {
        // Both calls block on their Rx results, so the token and the dealers are stored before a
        // presenter runs.
        tokens.login(EMAIL, PASSWORD).blockingGet()
        dealers.sync(false).blockingFirst()
    }

    /** Runs [action], then idles the main looper until the view got its first call, which must be a [T]. */
    private inline fun <reified T> afterCall(action: () -> Unit): T {
        // Clears shown so only calls caused by action count, then polls up to 1200 times with 50
        // ms sleeps, about a minute, idling the main looper each round so posted work runs.
        shown.clear()
        action()
        for (i in 0 until 1200) {
            ShadowLooper.idleMainLooper()
            // The first recorded call decides. A value of another type fails the test, with it
            // attached as the cause when it is a Throwable from showError. For a generic T such as
            // List<Deal>, only the raw type is checked.
            shown.firstOrNull()?.let { return it as? T ?: throw AssertionError("the view got $it", it as? Throwable) }
            Thread.sleep(50)
        }
        throw AssertionError("the view got no call")
    }

    @Test
    fun dealsListWithTheMileageFilterShowsOnlyTheMatchingDeals() {
        signIn()
        // The deal repository gets its remote source and a local source built over each DAO and
        // the preferences.
        val deals = repos.provideDealRepository(sources.provideLeadRemoteSource(rest, dealerLocal), sources.provideDealLocalSource(boxStore,
                daos.provideDealEquipmentDao(boxStore), daos.provideDealPublishDao(boxStore), daos.provideDealPictureDao(boxStore),
                daos.providePriceStatsDao(boxStore), daos.provideFuelDao(boxStore), daos.provideColorDao(boxStore),
                daos.provideTransmissionDao(boxStore), daos.provideEquipmentDao(boxStore), daos.provideDealDao(boxStore), preferences))
        // A brand-new deal (NOVO, mileage 0) is created through the repository, so the list holds
        // it besides the three synced deals.
        val newCar = deals.createDeal(Deal(dealerId = 1001, trimId = 8102, modelYear = 2023, price = 129900.0,
                dealType = "NOVO", mileage = 0)).blockingGet()
        val presenter = presenters.provideDealSyncView(deals, tokens, preferences)
        presenter.attachView(object : DealListView {
            override fun showDeals(deals: List<Deal>, refresh: Boolean) { shown.add(deals) }
            override fun showEmpty() {}
            override fun setPageSize(pageSize: Int) {}
            override fun setPage(page: Int) {}
            override fun showDealDetail(deal: Deal) {}
            override fun showDeletionResults(deletionResults: List<DeletionResult>) {}
            override fun showLoading(show: Boolean) {}
            override fun showError(throwable: Throwable) { shown += throwable }
        })

        // sync(true) makes the presenter list the deals; NewCarFilter must keep only the created
        // deal and UsedFilter exactly the three synced ones.
        val listed = afterCall<List<Deal>> { presenter.sync(true) }
        assertEquals(listOf(newCar.dealId), NewCarFilter(0).filterDeals(listed).map { it.dealId })
        assertEquals(setOf("31500101", "31500102", "31500103"), UsedFilter(0).filterDeals(listed).map { it.dealId }.toSet())
    }

    @Test
    fun leadsListByDateShowsOnlyTheUsersWithLeadsInTheInterval() {
        signIn()
        val presenter = presenters.provideLeadDetailView(repos.provideRepository2(sources.provideFeedbackRemoteSource(rest, dealerLocal)),
                tokens, preferences)
        presenter.attachView(object : LeadListView {
            override fun showLeads(leads: List<LeadUniqueUser>, hasNext: Boolean) { shown.add(leads) }
            override fun showRefreshing(show: Boolean) {}
            override fun showLoading(visibility: Boolean) {}
            override fun showCount(count: Int) {}
            override fun showLead(lead: LeadUniqueUser) {}
            override fun showError(throwable: Throwable) { shown += throwable }
        })

        // Carlos's lead came on 02/12; Mariana's lead and call on 08/12 and 09/12
        val leads = afterCall<List<LeadUniqueUser>> { presenter.showFilteredLeads(IntervalDateFilter(0, "01/12/2026", "05/12/2026")) }
        assertEquals(listOf("Carlos Henrique Lima"), leads.map { it.userName })
    }

    @Test
    fun priceStepShowsTheStatsOfTheTrimInTheDealersState() {
        signIn()
        // Remote config gets its defaults from the app's XML, so the configuration repository has
        // values without a fetch.
        val remoteConfig = FirebaseRemoteConfig.getInstance().apply { setDefaultsAsync(R.xml.remote_config_defaults) }
        val presenter = presenters.provideDealPriceView(context, tokens, dealers,
                repos.provideDealPriceStatsRepository(sources.provideCityRemoteSource(rest)),
                repos.provideConfigurationRepository(sources.provideRemoteConfigSource(remoteConfig)),
                repos.provideDealPositionRepository(sources.provideBannerRemoteSource(rest)))
        presenter.attachView(object : DealPriceStatsView {
            override fun showPriceStats(priceStats: PriceStats) { shown += priceStats }
            override fun showPosition(priceStats: DealPositionProcessor) {}
            override fun setLoading(show: Boolean) {}
            override fun showPriceMode(show: Boolean, source: PriceSource, priceFailed: Int) {}
            override fun showLoading(show: Boolean) {}
            override fun showError(throwable: Throwable) { shown += throwable }
        })

        // as DealPriceFragment asks for a used car: the trim/year's deals in SP, both dealers' (86 500 to 94 500)
        val stats = afterCall<PriceStats> { presenter.updateDealPosition(8102, 2023, 1) }
        assertEquals(86500f, stats.minPrice)
        assertEquals(94500f, stats.maxPrice)
    }

    private companion object {
        /**
         * Credentials used by signIn for the login the tests start from.
         */
        const val EMAIL = "vendedor@melrevia.com.br"
        const val PASSWORD = "revenda123"
    }
}
