/*
 * Declares the actions a settings presenter offers, typed through Presenter to drive a
 * SettingsView.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import app.deal.base.Presenter

interface SettingsPresenter : Presenter<SettingsView> {
    fun refresh()

    /**
     * The star projection lets callers pass maps of any value type, including nullable values.
     */
    fun saveSettings(dealerId: Long, versionKey: String, preferences: Map<String, *>)

    fun clearData()

    fun selectDealer(dealerId: Long)

    fun getDealers()

    fun logout()

    fun finishReport(versionKey: String)
}
