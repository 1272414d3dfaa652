/*
 * Screen-side callbacks for settings: it shows dealer and file lists, toggles a loading state, and
 * is told when data clearing or logout completes.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import br.com.melrevia.android.apps.gardatra.model.Dealer

import app.deal.base.BaseView

import java.io.File

interface SettingsView : BaseView {

    fun showDealers(dealers: List<Dealer>)

    fun onDataCleared()

    fun onLogoutSuccess()

    fun showFiles(files: List<File>)

    fun showLoading(show: Boolean)
}
