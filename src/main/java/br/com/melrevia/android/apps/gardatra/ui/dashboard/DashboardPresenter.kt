/*
 * Presenter contract for the dashboard: stock stats, dealer stats, pending terms and
 * configuration.
 */
package br.com.melrevia.android.apps.gardatra.ui.dashboard

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Configuration

interface DashboardPresenter : Presenter<DashboardView> {
    fun loadStockStats()

    fun getConfiguration(): Configuration

    fun loadTerms(dealerId: Long)

    fun getDealerStats(dealerId: Long)
}
