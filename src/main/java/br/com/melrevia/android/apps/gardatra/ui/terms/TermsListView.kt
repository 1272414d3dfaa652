/*
 * Screen contract for the terms list, showing pending and accepted terms, progress, loading and an
 * overall terms status.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum

interface TermsListView : BaseView {
    fun showTerms(terms: List<Terms>)
    fun showAcceptedTerms(terms: List<Terms>)
    fun setProgressVisible(visible: Boolean)
    fun showStatus(termsStatus: TermsStatusEnum)
    fun showLoading(show: Boolean)
}
