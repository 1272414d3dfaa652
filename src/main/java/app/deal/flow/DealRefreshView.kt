/*
 * View contract that can be told to refresh and can turn a loading indicator on or off.
 */
package app.deal.flow

import app.deal.base.BaseView

interface DealRefreshView : BaseView {
    fun refresh()

    fun showLoading(show: Boolean)
}
