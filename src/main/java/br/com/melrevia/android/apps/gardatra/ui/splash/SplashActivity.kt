/*
 * Startup screen that injects its presenter, reports the stored dealer id to Crashlytics and
 * deletes a legacy database if one exists, then starts the presenter. The presenter answers
 * through navigateAfterSync or openUpdateScreen, and both of those finish this activity. onCreate
 * reads the injected preferences and presenter, so injection in initViews must already have run by
 * then.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import app.di.PresenterComponent
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.update.UpdateActivity
import br.com.melrevia.android.apps.gardatra.util.DateUtils
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashView {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var splashPresenter: SplashPresenter

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun initViews() {
        // Builds a presenter component from the application's component and fills the @Inject
        // fields. attachView has to follow this because splashPresenter is lateinit.
        val appComponent = (application as MelreViaRevendasApplication).applicationComponent
        PresenterComponent.builder().appComponent(appComponent).build().injectSplashActivity(this)
        splashPresenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadDealerInfo()

        clearLegacyDatabase()

        splashPresenter.start()
    }

    override fun onDestroy() {
        // Detaches the view before destruction, pairing the attachView in initViews.
        splashPresenter.detachView()
        super.onDestroy()
    }

    private fun clearLegacyDatabase() {
        // This runs only while the legacy database file exists, so the preferences are cleared
        // together with that deletion and not on every launch.
        if(getDatabasePath("GardatraDB").exists()) {
            this.deleteDatabase("GardatraDB")

            DateUtils.clearPreferences(sharedPreferences)
        }
    }

    private fun loadDealerInfo() {
        try {
            // A missing id falls back to 0, and Crashlytics then gets the user id "0".
            val dealerId: Long = sharedPreferences.getLong("dealer_id", 0L)
            val dealerName = sharedPreferences.getString("dealer_name", "Dealer name não definido")

            // Reporting is skipped when getString yields null.
            if (dealerName != null) {
                reportDealerToCrashlytics(dealerId, dealerName)
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
    }

    private fun reportDealerToCrashlytics(dealerId: Long, dealerName: String) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId("$dealerId")
    }

    override fun navigateAfterSync(finished: Boolean) {
        // When finished is true the app goes to main, otherwise to login. In both cases the splash
        // finishes, so Back does not return to it.
        if (finished) {
            SplashNavigator.goToMain(this)
        } else {
            SplashNavigator.goToLogin(this)
        }
        finish()
    }

    override fun openUpdateScreen() {
        startActivity(Intent(this, UpdateActivity::class.java))
        finish()
    }

    override fun showError(throwable: Throwable) {
    }

}
