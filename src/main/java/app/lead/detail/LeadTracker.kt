/*
 * Presenter contract that records, by lead id, that a lead was called or opened.
 */
package app.lead.detail

import app.deal.base.BaseView
import app.deal.base.Presenter

interface LeadTracker : Presenter<BaseView> {
    fun registerCall(leadId: Long)
    fun registerLeadOpen(leadId: Long)
}
