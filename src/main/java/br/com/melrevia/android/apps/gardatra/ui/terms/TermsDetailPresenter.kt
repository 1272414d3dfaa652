/*
 * Presenter contract for a terms detail screen: recording acceptance of a term and opening one by
 * id.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import android.content.Context
import app.deal.base.Presenter

interface TermsDetailPresenter : Presenter<TermsDetailView> {
    fun updateAcceptance(id: Long, isAccept: Boolean)
    fun openTerm(context: Context, id: Long)
}
