/*
 * Contract for presenters that start a data sync, optionally forcing a refresh.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import app.deal.base.Presenter

interface DataSyncPresenter : Presenter<DataSyncView> {

  fun startSync(forceUpdate: Boolean)
}
