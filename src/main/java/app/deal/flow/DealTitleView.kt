/*
 * Presenter contract bound to DealDeletionView that also takes a title string to show.
 */
package app.deal.flow

import app.deal.base.Presenter

interface DealTitleView : Presenter<DealDeletionView> {
    fun showTitle(title: String)
}
