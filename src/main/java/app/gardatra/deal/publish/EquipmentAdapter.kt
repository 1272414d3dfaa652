/*
 * Shows a list of equipment in a RecyclerView, where entries flagged as categories render as text
 * headers and the rest render as selectable chips. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the item to that
 * holder's bind. A chip click flips the equipment's isSelected flag on the object itself, reports
 * it to mView, and restyles that chip directly without notifying the adapter.
 */
package app.gardatra.deal.publish

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.deal.flow.DealEquipmentView
import app.deal.ui.setBackgroundAndTextColor
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Equipment
import br.com.melrevia.android.apps.gardatra.util.DiffHelper
import kotlinx.android.synthetic.main.item_category_equipment.view.*
import kotlinx.android.synthetic.main.item_chip.view.*
import kotlin.properties.Delegates

class EquipmentAdapter(private val mView: DealEquipmentView) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), DiffHelper {

    // Replacing the list dispatches item-level changes, matching equipments by id
    var equipments: List<Equipment> by
            Delegates.observable(emptyList()) { _, old, new ->
                dispatchDiff(old, new) { o, n -> o.id == n.id }
            }

    override fun getItemCount(): Int = equipments.size

    fun getEquipment(i: Int) = equipments[i]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val equipment = equipments[position]
        (holder as EquipmentHolder).bind(equipment)
    }

    override fun getItemViewType(position: Int): Int {
        // Any view type other than VIEW_TYPE_CATEGORY is inflated as a chip, so these two
        // constants must stay in step with onCreateViewHolder.
        return if (this.equipments[position].isCategory) VIEW_TYPE_CATEGORY
        else VIEW_TYPE_CHIP
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == VIEW_TYPE_CATEGORY) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_category_equipment, parent, false)
            CategoryHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chip, parent, false)
            ChipHolder(view)
        }
    }

    abstract class EquipmentHolder(private val containerView: View)
        : RecyclerView.ViewHolder(containerView) {

        abstract fun bind(equipment: Equipment)
    }

    inner class CategoryHolder(private val containerView: View) : EquipmentHolder(containerView) {

        fun getCategoryView() = containerView

        override fun bind(equipment: Equipment) {

            getCategoryView().categoryText.text = resolveString(equipment.equipmentCategory.resourceName)
        }

        // Looks up a string resource by its name
        private fun resolveString(resourceString: String): String {
            // The resource name must match a string resource in the app's own package, because
            // getIdentifier returns 0 when nothing matches.
            val resId = getCategoryView().context.resources.getIdentifier(resourceString, "string", getCategoryView().context.packageName)
            return getCategoryView().context.getString(resId)
        }
    }

    inner class ChipHolder(private val containerView: View) : EquipmentHolder(containerView), View.OnClickListener {

        fun getChipView() = containerView

        override fun bind(equipment: Equipment) {

            // The holder is its own click listener, so onClick reads the current adapterPosition
            // instead of capturing the equipment bound here.
            getChipView().setOnClickListener(this)
            getChipView().chipText.text = equipment.name
            updateSelectionStyle(equipment)
        }

        override fun onClick(v: View?) {
            v?.let {
                // The item is fetched from equipments at click time, so the toggle changes the
                // same object the list holds, and later rebinds show the new state.
                val equipment = getEquipment(adapterPosition)
                equipment.isSelected = !equipment.isSelected
                mView.showEquipment(equipment)
                updateSelectionStyle(equipment)
            }
        }

        private fun updateSelectionStyle(equipment: Equipment) {

            // For example, a selected chip gets colorPrimaryDark with white text, and an
            // unselected one gets light_gray with black text.
            val bgColor = if (equipment.isSelected) R.color.colorPrimaryDark else R.color.light_gray
            val textColor = if (equipment.isSelected) R.color.white else R.color.black
            getChipView().chipText.setBackgroundAndTextColor(bgColor, textColor)
        }
    }

    companion object {
        private const val VIEW_TYPE_CATEGORY = 1
        private const val VIEW_TYPE_CHIP = 2
    }
}
