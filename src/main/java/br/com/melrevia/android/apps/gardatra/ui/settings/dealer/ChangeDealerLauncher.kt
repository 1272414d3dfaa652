package br.com.melrevia.android.apps.gardatra.ui.settings.dealer

import android.app.Activity
import android.content.Intent

object ChangeDealerLauncher {
    // 1234 is the request code used for the dealer selection result.
    fun launch(activity: Activity?) {
        activity?.startActivityForResult(
                Intent(activity, ChangeDealerActivity::class.java),
                1234)
    }
}
