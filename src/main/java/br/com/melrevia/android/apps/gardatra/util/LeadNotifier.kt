/*
 * Posts a new-leads notification that, when tapped, fires a broadcast built by IntentUtils for the
 * given dealer. showLeadNotification first makes sure the channel exists on Android 8 and later.
 * It then builds against the same channel id string, since a mismatched id would leave the
 * notification unshown there.
 */
package br.com.melrevia.android.apps.gardatra.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Dealer

object LeadNotifier {

    @JvmStatic
    private fun createNotificationChannel(context: Context) {
        // Channels exist only from API 26. Recreating an existing channel id keeps its importance
        // and only refreshes the name and description, so running this before every notification
        // is fine.
        if (Build.VERSION.SDK_INT >= 26) {
            val notificationManager =
                context.getSystemService("notification") as NotificationManager
            val notificationChannelId =
                context.getString(R.string.default_notification_channel_id)
            val channelTitle = context.getString(R.string.leads)
            val channelDescription =
                context.getString(R.string.dealer_leads_notification_description)
            val channel =
                NotificationChannel(
                    notificationChannelId, channelTitle,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            channel.description = channelDescription
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            notificationManager.createNotificationChannel(channel)
        }
    }

    @JvmStatic
    fun showLeadNotification(context: Context, message: String, dealer: Dealer? = null) {
        createNotificationChannel(context)
        val builder =
            NotificationCompat.Builder(
                context,
                context.getString(R.string.default_notification_channel_id)
            )
                .setContentTitle(context.getString(R.string.new_leads_arrived))
                .setContentText(message)
                .setSmallIcon(R.drawable.ic_notification)

        val notification =
            builder.setContentIntent(
                PendingIntent.getBroadcast(
                    context, 0,
                    IntentUtils.createLeadNotificationIntent(context, dealer),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
                .setAutoCancel(true)
                .build()

        val notificationManager =
            context.getSystemService("notification") as NotificationManager
        // The fixed id 100 means each new lead notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(100, notification)
    }
}
