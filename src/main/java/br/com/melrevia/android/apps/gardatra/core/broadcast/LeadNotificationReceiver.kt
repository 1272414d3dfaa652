/*
 * Handles a lead notification broadcast. It injects itself, copies the dealer details from the
 * intent into SharedPreferences, and then restarts the UI at SplashActivity.
 */
package br.com.melrevia.android.apps.gardatra.core.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.ui.splash.SplashActivity

import javax.inject.Inject

class LeadNotificationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * If the context is null, nothing happens. The injection and the check on the extras run only
     * when a context is present.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        context?.run {
            // The cast throws ClassCastException if the application context is not
            // MelreViaRevendasApplication.
            val application = applicationContext as MelreViaRevendasApplication
            // This must run before sharedPreferences is read, because the lateinit field is empty
            // until the component fills it.
            application.applicationComponent.injectLeadNotification(this@LeadNotificationReceiver)

            // All four extras must be present, but sync_leads is optional.
            if (intent != null && intent.hasExtra("dealer_id") &&  intent.hasExtra("dealer_name") &&
                intent.hasExtra("page_to_show") &&  intent.hasExtra("dealer_call_tracking_enable")) {
                // If an extra exists with another type, the getter falls back to the default given
                // here. A missing sync_leads is stored as true. apply() updates memory at once and
                // writes to disk in the background.
                sharedPreferences.edit().putLong("dealer_id", intent.getLongExtra("dealer_id", 0)).
                    putString("dealer_name", intent.getStringExtra("dealer_name")).
                    putInt("page_to_show", intent.getIntExtra("page_to_show", 0)).
                    putBoolean("dealer_call_tracking_enable", intent.getBooleanExtra("dealer_call_tracking_enable", false)).
                    putBoolean("sync_leads", intent.getBooleanExtra("sync_leads", true)).apply()

                val splashActivity = Intent(context, SplashActivity::class.java)
                // NEW_TASK is required when starting an activity from a receiver's context.
                // CLEAR_TASK removes the existing task, so the splash screen becomes its root.
                splashActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK;
                startActivity(splashActivity)
            }
        }
    }
}
