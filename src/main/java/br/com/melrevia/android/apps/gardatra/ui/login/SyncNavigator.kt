package br.com.melrevia.android.apps.gardatra.ui.login

import android.content.Context
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.ui.sync.SyncActivity

/**
 * Starts the sync screen from any Context. LoginActivity.close calls it before finishing.
 */
object SyncNavigator {
    fun openSync(context: Context) {
        context.startActivity(Intent(context, SyncActivity::class.java))
    }
}
