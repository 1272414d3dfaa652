/*
 * Starts the main or login screen from the given activity. Finishing that activity is left to the
 * caller.
 */
package br.com.melrevia.android.apps.gardatra.ui.splash

import android.app.Activity
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.ui.login.LoginActivity
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity

object SplashNavigator {

    fun goToMain(activity: Activity) {
        activity.startActivity(Intent(activity, MainActivity::class.java))
    }

    fun goToLogin(activity: Activity, clearTask: Boolean = false) {
        val intent = Intent(activity, LoginActivity::class.java)
        // With clearTask, login replaces every activity in the task, so Back cannot reach earlier
        // screens. The splash uses the default, false.
        if (clearTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
    }

}
