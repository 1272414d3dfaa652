/*
 * View contract through which a screen receives one DeletionResult to display.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.DeletionResult

interface DealDeletionView : BaseView {
    fun showDeletionResult(deletionResult: DeletionResult)
}
