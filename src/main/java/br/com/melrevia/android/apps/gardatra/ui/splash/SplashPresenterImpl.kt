/*
 * Decides where the app goes after startup. start syncs the configuration, and when that task
 * completes, successfully or not, the presenter either opens the update screen or tells the view
 * whether to go to main. A one-shot preference flag forces login once and is reset as soon as it
 * is read.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import android.content.SharedPreferences
import app.data.SecondarySyncDataType
import app.deal.base.BasePresenter
import com.google.android.gms.tasks.Task

class SplashPresenterImpl(
        private val sharedPreferences: SharedPreferences,
        private val configurationRepository: SecondarySyncDataType)
        : BasePresenter<SplashView>(), SplashPresenter {

    // An update is required when the configured app version is newer than 178
    fun isVersionAboveMinimum() =
            178 < configurationRepository.getConfiguration().versionApp

    override fun start() {
        configurationRepository.syncData().addOnCompleteListener { onRefreshTaskComplete(it) }
    }

    private fun onRefreshTaskComplete(task: Task<*>) {
        // Sync data is cleared only on success. On failure the flow still continues with whatever
        // configuration is already stored.
        if(task.isSuccessful) {
            configurationRepository.clearSyncData()
        }
        if (isVersionAboveMinimum()) {
            view.openUpdateScreen()
        } else {
            val sendToLogin: Boolean = sharedPreferences.getBoolean("send_to_login_after_refresh", false)
            sharedPreferences.edit().putBoolean("send_to_login_after_refresh", false).apply()

            // If the flag is false and the initial sync is finished, the result is main. If the
            // flag is true, the result is login even after a finished sync.
            val goToMain = !sendToLogin && sharedPreferences.getBoolean("finished_initial_sync", false)

            view.navigateAfterSync(goToMain)
        }
    }

}
