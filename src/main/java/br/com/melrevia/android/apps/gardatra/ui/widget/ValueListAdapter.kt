/*
 * Lists SimpleData entries in a RecyclerView, with one item_textview row per entry showing the
 * entry's name in textName. getItem lets callers map a clicked position back to its entry.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.SimpleData

/**
 * Adapter for [SimpleData] values.
 */
class ValueListAdapter(
    private val values: List<SimpleData>,
    private val valueSelected: String
) : RecyclerView.Adapter<ValueListAdapter.ValueViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValueViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve.
        return ValueViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_textview, parent, false)
        )
    }

    override fun getItemCount(): Int = values.size

    /**
     * There is no bounds check: a position outside values throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): SimpleData = values[position]

    override fun onBindViewHolder(
        holder: ValueViewHolder,
        position: Int
    ) {
        holder.bind(values[position])
    }

    inner class ValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bind(value: SimpleData) {
            val textName = itemView.findViewById<TextView>(R.id.textName)
            textName.text = value.name
        }
    }

}
