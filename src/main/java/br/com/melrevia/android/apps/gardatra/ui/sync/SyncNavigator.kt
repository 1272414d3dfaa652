/*
 * Opens MainActivity from any Context with an explicit Intent that carries no flags or extras.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import android.content.Context
import android.content.Intent
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity

object SyncNavigator {

  fun startMainActivity(context: Context) {
    Intent(context, MainActivity::class.java)
      .apply { context.startActivity(this) }
  }
}
