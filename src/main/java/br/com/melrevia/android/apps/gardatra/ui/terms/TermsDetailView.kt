/*
 * Operations a presenter drives on the terms detail screen, from opening files to reporting
 * errors.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import app.deal.base.BaseView
import java.io.File

interface TermsDetailView : BaseView {
    fun openFile(file: File)
    fun setSignLayoutVisibility(visibility: Int)
    fun showSignSuccess()
    fun showLoading(show: Boolean)
    fun showDownloadError()
}
