/*
 * Exercises the data layer built through the app's DI modules under Robolectric, against a
 * DealerServer started for each test and a real BoxStore. setUp starts the server, points the app
 * at it through a system property, then builds the preferences, the store, the RestServices and
 * the dealer local source, and the helper factories below all share these. tearDown undoes each of
 * these steps. Repositories are built anew on each helper call, so what carries from one step of a
 * test to the next lives in the store, the preferences and the server. Tests that reach
 * token-protected calls log in first, which stores the token in the same preferences the Retrofit
 * interceptor is handed.
 */
package app.repository

import android.accounts.Account
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import app.errors.ApiException
import app.errors.ApiFailure
import app.gardatra.local.DealLocalDataSource
import app.gardatra.local.DealerLocalDataSource
import br.com.melrevia.android.apps.gardatra.accountmanager.CryptoHelper
import br.com.melrevia.android.apps.gardatra.di.module.AccountModule
import br.com.melrevia.android.apps.gardatra.di.module.DaoModule
import br.com.melrevia.android.apps.gardatra.di.module.DataSourceModule
import br.com.melrevia.android.apps.gardatra.di.module.NetworkModule
import br.com.melrevia.android.apps.gardatra.di.module.PreferencesModule
import br.com.melrevia.android.apps.gardatra.di.module.RepositoryModule
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Token
import br.com.melrevia.android.apps.gardatra.net.RestServices
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import dealerserver.DealerServer
import io.objectbox.BoxStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import java.util.Date

/** The data layer as the DI modules build it, against the dealer servers' stand-in and a real BoxStore. */
// the Application class comes into the build with the screens; until then the platform one hosts
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * A new server for each test: started in setUp and stopped last in tearDown.
     */
    private lateinit var server: DealerServer
    private lateinit var context: Context
    private lateinit var preferences: SharedPreferences
    private lateinit var boxStore: BoxStore
    private lateinit var restServices: RestServices
    /**
     * Plain module instances with no dependencies of their own; each provider call below builds a
     * new object from the shared store, services and preferences.
     */
    private val sources = DataSourceModule()
    private val daos = DaoModule()
    private val repositories = RepositoryModule()
    /**
     * This one local source is handed both to the dealer repository and to the lead remote source,
     * so the deal sync runs on what the dealer sync stored.
     */
    private lateinit var dealerLocal: DealerLocalDataSource

    @Before
    fun setUp() {
        server = DealerServer.start()
        // Must be set before restServices() builds Retrofit: as the error test shows, without this
        // property the network module keeps the app's own host names.
        System.setProperty("melrevia.server", server.url())
        context = RuntimeEnvironment.getApplication()
        preferences = PreferencesModule().providePreferences(context)
        // Closed and its files deleted in tearDown, so each test starts on an empty store.
        boxStore = sources.provideBoxStore(context)
        restServices = restServices()
        dealerLocal = sources.provideDealerLocalSource(boxStore, preferences)
    }

    @After
    fun tearDown() {
        // The store is closed before its files are deleted, since ObjectBox deletes files only
        // once a store is closed; the server stops last, after nothing else uses it.
        System.clearProperty("melrevia.server")
        boxStore.close()
        boxStore.deleteAllFiles()
        server.stop()
    }

    /**
     * Builds the network stack the way the app does, with the logging interceptor and the
     * interceptor given context and preferences. The error test calls it again after clearing the
     * server property so the new client takes the default hosts.
     */
    private fun restServices(): RestServices {
        val network = NetworkModule()
        val client = network.provideOkHttpClient(network.provideLoggingInterceptor(),
                network.provideRetrofitInterceptor(context, preferences))
        return network.provideRestServices(network.provideRetrofit(client))
    }

    /**
     * Lazy, so AccountModule is first asked after setUp has assigned context; the token repository
     * and the test's account steps share this one manager.
     */
    private val accountManager by lazy { AccountModule().provideAccountManager(context) }

    /**
     * A new TokenRepository on each call, over the shared store, preferences and account manager,
     * so two calls see the same stored token.
     */
    private fun tokenRepository() = repositories.provideTokenRepository(context, sources.provideFinanceRemoteSource(restServices),
            sources.provideFavoriteLocalSource(boxStore), accountManager, preferences)

    /**
     * Blocks on the login Single and returns the Token; these credentials have to be ones the
     * server accepts.
     */
    private fun login() = tokenRepository().login("vendedor@melrevia.com.br", "revenda123").blockingGet()

    private fun dealerRepository() = DealerRepositoryImpl(sources.provideBrandRemoteSource(restServices), dealerLocal,
            sources.provideCacheLocalSource(boxStore))

    /**
     * One DAO per entity, all on the shared BoxStore, so the deal source and the test's own box
     * reads see the same data.
     */
    private fun dealLocal(): DealLocalDataSource = sources.provideDealLocalSource(boxStore,
            daos.provideDealEquipmentDao(boxStore), daos.provideDealPublishDao(boxStore), daos.provideDealPictureDao(boxStore),
            daos.providePriceStatsDao(boxStore), daos.provideFuelDao(boxStore), daos.provideColorDao(boxStore),
            daos.provideTransmissionDao(boxStore), daos.provideEquipmentDao(boxStore), daos.provideDealDao(boxStore), preferences)

    /**
     * The lead remote source gets dealerLocal, which is why the dealer sync has to run before any
     * deal sync.
     */
    private fun dealRepository() = DealRepositoryImpl(sources.provideLeadRemoteSource(restServices, dealerLocal), dealLocal())

    @Test
    fun dealsSyncAppliesCreatedUpdatedAndRemovedDeals() {
        login()
        // The dealer sync fills dealerLocal, which the deal sync's remote source reads.
        dealerRepository().sync(false).blockingFirst()
        val deals = dealRepository()

        // The first sync brings the server's deals into the store; there has to be at least one to
        // pick a removed and an updated deal from.
        val first = deals.syncDeals(false).blockingFirst()
        assertTrue(first.isNotEmpty())
        val removed = first.first().dealId!!
        val updated = first.last()

        // These changes go straight to the server through restServices, past the local source, so
        // only the second sync can bring them into the store.
        restServices.deleteDealById(removed).blockingAwait()
        restServices.publishDeal(updated.copy(price = 12345.0)).blockingGet()
        // The new deal reuses the updated deal's trim so the server has a known trim for it.
        val created = restServices.publishDeal(Deal(dealerId = 1001, trimId = updated.trimId, modelYear = 2020,
                price = 55000.0, dealType = "USADO", plate = "QWE4R56")).blockingGet()

        // The second sync has to drop the deleted id, add the created one and replace the changed
        // price.
        val second = deals.syncDeals(false).blockingFirst()
        val ids = second.map { it.dealId }
        assertFalse(removed in ids)
        assertTrue(created.id in ids)
        // A delta of 0.0 means the synced price must be exactly the one that was published.
        assertEquals(12345.0, second.first { it.dealId == updated.dealId }.price, 0.0)
    }

    // the clock passes the stored token's expiry: the access token's, or both
    private fun expireStoredToken(refreshToo: Boolean) {
        // single() throws unless the box holds exactly one Token, so this needs a login beforehand
        // and only one token stored.
        val box = boxStore.boxFor(Token::class.java)
        // Date(0) is the epoch, long past, so the stored token reads as expired; put writes the
        // changed entity back.
        box.put(box.all.single().apply { expiresDate = Date(0); if (refreshToo) refreshExpiresDate = Date(0) })
    }

    @Test
    fun loginStoresTheTokenAndExpiredTokensAreRenewedByRefreshOrAutomaticLogin() {
        // One repository through all three phases, so each phase starts from the token the one
        // before left in the store.
        val tokens = tokenRepository()
        val stats = sources.provideMessageRemoteSource(restServices)
        val first = login()
        // The login writes the token both to the Token box and to preferences under "token".
        assertEquals(first.accessToken, boxStore.boxFor(Token::class.java).all.single().accessToken)
        assertEquals(first.accessToken, preferences.getString("token", null))
        // passed on in a parcel, the token keeps its expiry dates
        val parcel = Parcel.obtain().apply { first.writeToParcel(this, 0); setDataPosition(0) }
        // setDataPosition(0) rewinds the parcel so the CREATOR reads from the start; right after
        // login both the access and refresh tokens are valid.
        assertTrue(Token.CREATOR.createFromParcel(parcel).run { isValid && isRefreshTokenValid })

        // the access token expires: the refresh token brings a new one (no stored account yet to log in with)
        server.expireAccessTokens()
        // The server stops accepting the old access token and the stored copy is dated in the
        // past, so the stored access token can't be used again.
        expireStoredToken(refreshToo = false)
        val refreshed = tokens.getToken().blockingGet()
        assertNotEquals(first.accessToken, refreshed.accessToken)
        // A protected call that succeeds shows the server accepts the renewed token.
        assertEquals(1001L, stats.getDealerStats(1001).blockingGet().dealerId)

        // the account LoginPresenterImpl keeps after the login
        val account = Account("vendedor@melrevia.com.br", "br.com.melrevia")
        // The password is stored encrypted with CryptoHelper, as the app stores it.
        accountManager.addAccountExplicitly(account, CryptoHelper.encrypt("revenda123"), null)
        // both expire, the refresh is refused: the stored account logs in again
        server.expireAllTokens()
        expireStoredToken(refreshToo = false)
        // The refresh is refused here, so this new token comes from a login with the stored
        // account.
        val relogged = tokens.getToken().blockingGet()
        assertNotEquals(refreshed.accessToken, relogged.accessToken)
        assertEquals(1001L, stats.getDealerStats(1001).blockingGet().dealerId)

        // the stored password no longer works: the login screen opens, and the caller gets the refusal (no empty token)
        server.expireAllTokens()
        // With refreshToo the refresh token's date is also past, so only the account login is
        // left.
        expireStoredToken(refreshToo = true)
        // The stored password no longer matches, so the automatic login fails too.
        accountManager.setPassword(account, CryptoHelper.encrypt("senha-antiga"))
        // The server's refusal reaches the caller as an HttpException, not as a token.
        assertThrows(HttpException::class.java) { tokens.getToken().blockingGet() }
        // Robolectric records started activities instead of running them; nextStartedActivity
        // takes the latest from that queue.
        assertEquals(LoginActivity::class.java.name,
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun priceStatsComeFromTheDealsOfThatTrimAndYear() {
        login()
        val stats = PriceStatsRepositoryImpl(sources.provideCityRemoteSource(restServices))
                .getPriceStats("SP", 8102, 2023, 0).blockingGet()

        assertEquals(8102L, stats.trimId)
        // The !! make the test fail on any missing figure; the three must come in order min, mean,
        // max.
        assertTrue(stats.minPrice!! <= stats.meanPrice!! && stats.meanPrice!! <= stats.maxPrice!!)
    }

    @Test
    fun httpAndNetworkErrorsReachTheCallerAsTheAppsErrors() {
        // no token: the server answers 401
        val unauthorized = sources.provideMessageRemoteSource(restServices).getDealerStats(1001)
                .test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS)
        // Before any login there is no token, so the 401 reaches the caller mapped to
        // ApiFailure.Unauthorized.
        unauthorized.assertError(ApiFailure.Unauthorized)

        login()
        // A dealer id the server doesn't have; either of the two client-side errors is accepted.
        val clientIssue = sources.provideMessageRemoteSource(restServices).getDealerStats(999999)
                .test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS)
        clientIssue.assertError { it is ApiFailure.NotFound || it is ApiException.ClientIssue }

        // without the setting the app keeps its own host names, which this machine can't resolve
        System.clearProperty("melrevia.server")
        // restServices() is rebuilt after the property is cleared, so only this client goes to the
        // default hosts; awaitDone bounds the wait at 30 seconds.
        val unreachable = sources.provideBrandRemoteSource(restServices()).sync(false)
                .test().awaitDone(30, java.util.concurrent.TimeUnit.SECONDS)
        unreachable.assertError(ApiFailure.InternetUnreachable)
    }
}
