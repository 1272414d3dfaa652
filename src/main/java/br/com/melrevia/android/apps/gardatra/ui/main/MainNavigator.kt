/*
 * Starts the app's screens from a given activity through explicit intents: settings is started for
 * a result, and reset password, join plan and terms are plain starts. Terms also receives a
 * fromDashboard boolean extra.
 */
package br.com.melrevia.android.apps.gardatra.ui.main

import android.app.Activity
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.ui.resetpassword.ResetPasswordActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.SettingsActivity
import br.com.melrevia.android.apps.gardatra.ui.signUp.JoinPlanActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsActivity

object MainNavigator {
    fun openSettingsForResult(activity: Activity) {
        val intent = Intent(activity, SettingsActivity::class.java)
        // The caller gets the outcome in onActivityResult under request code 1234, and
        // SettingsActivity sets RESULT_OK only when a setting changed.
        activity.startActivityForResult(intent, 1234)
    }

    fun openResetPassword(activity: Activity) {
        val intent = Intent(activity, ResetPasswordActivity::class.java)
        activity.startActivity(intent)
    }

    fun openJoinPlan(activity: Activity) {
        val intent = Intent(activity, JoinPlanActivity::class.java)
        activity.startActivity(intent)
    }

    fun openTerms(activity: Activity, fromDashboard: Boolean) {
        val intent = Intent(activity, TermsActivity::class.java)
        intent.putExtra("fromDashboard", fromDashboard)
        activity.startActivity(intent)
    }
}
