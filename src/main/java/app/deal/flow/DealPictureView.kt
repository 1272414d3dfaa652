/*
 * Presenter contract tied to DealInfoView, whose only operation publishes a deal with its
 * pictures.
 */
package app.deal.flow

import app.deal.base.Presenter
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Picture

interface DealPictureView : Presenter<DealInfoView> {
    fun publishDeal(deal: Deal, pictures: List<Picture>)
}
