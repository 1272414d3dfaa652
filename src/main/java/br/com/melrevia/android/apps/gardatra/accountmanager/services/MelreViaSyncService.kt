/*
 * Connects the system sync framework to the app's sync adapter. The adapter is injected from the
 * application component in onCreate, which runs before onBind, so melreviaSyncAdapter is set when
 * its sync binder is returned.
 */
package br.com.melrevia.android.apps.gardatra.accountmanager.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import br.com.melrevia.android.apps.gardatra.accountmanager.adapter.MelreViaSyncAdapter
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import javax.inject.Inject

class MelreViaSyncService : Service() {

    @Inject
    lateinit var melreviaSyncAdapter: MelreViaSyncAdapter

    override fun onBind(intent: Intent?): IBinder {
        return melreviaSyncAdapter.syncAdapterBinder
    }

    override fun onCreate() {
        super.onCreate()

        (application as MelreViaRevendasApplication).applicationComponent.injectSyncService(this)
    }
}
