/*
 * View contract that receives either a single Equipment or a whole list of them for display.
 */
package app.deal.flow

import app.deal.base.BaseView
import br.com.melrevia.android.apps.gardatra.model.Equipment

interface DealEquipmentView : BaseView {
    fun showEquipment(equipmentResult: Equipment)

    fun showEquipmentList(equipments: List<Equipment>)
}
