/*
 * Contract for the sync screen presenter: loading data, dealer sync and lifecycle hooks.
 */
package br.com.melrevia.android.apps.gardatra.ui.sync

import app.deal.base.Presenter

interface SyncPresenter : Presenter<SyncView> {

  fun loadData()

  fun syncDealer(dealerId: Long)

  fun start()

  fun stop()
}
