/*
 * Callbacks for per-type sync status events and for the end of the sync.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import app.event.SyncEvent
import app.deal.base.BaseView

interface DataSyncView : BaseView {

  fun onStatusChanged(event: SyncEvent)

  fun onSyncCompleted()
}
