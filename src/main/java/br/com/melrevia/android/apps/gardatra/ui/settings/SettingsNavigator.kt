/*
 * Opens the settings sub-screens from the caller's activity. Each function builds an explicit
 * Intent for one target screen and starts it, so the caller stays on the back stack beneath the
 * new screen.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import android.app.Activity
import android.content.Intent

import br.com.melrevia.android.apps.gardatra.ui.settings.dealdescription.DealDescriptionConfigurationActivity
import br.com.melrevia.android.apps.gardatra.ui.settings.message.ReplyMessageConfigurationActivity
import br.com.melrevia.android.apps.gardatra.ui.terms.TermsActivity

/**
 * This singleton holds no state. The passed activity serves as both the Intent context and the
 * launcher, and no extras, flags or result callbacks are set.
 */
object SettingsNavigator {

    fun startReplyMessageConfiguration(activity: Activity) {
        val intent = Intent(activity, ReplyMessageConfigurationActivity::class.java)
        activity.startActivity(intent)
    }

    fun startDealDescriptionConfiguration(activity: Activity) {
        val intent = Intent(activity, DealDescriptionConfigurationActivity::class.java)
        activity.startActivity(intent)
    }

    fun startTerms(activity: Activity) {
        val intent = Intent(activity, TermsActivity::class.java)
        activity.startActivity(intent)
    }

}
