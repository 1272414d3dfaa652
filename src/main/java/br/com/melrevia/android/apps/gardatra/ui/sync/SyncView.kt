/*
 * Callbacks for the sync screen: per-type status events, completion and loading state.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import app.event.SyncEvent
import app.deal.base.BaseView

interface SyncView : BaseView {

  fun onSyncEvent(event: SyncEvent)

  fun onSyncCompleted()

  fun showLoading(show: Boolean)
}
