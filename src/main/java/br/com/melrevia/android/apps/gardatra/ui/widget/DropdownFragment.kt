/*
 * Shows a list of SimpleData values in a dialog and reports the tapped item to a registered
 * listener. newInstance stores the values and the selected value in the arguments. onViewCreated
 * then builds the RecyclerView and its ValueListAdapter from them. A click looks up the item by
 * position in the adapter, passes it to the listener and dismisses the dialog.
 */
package br.com.melrevia.android.apps.gardatra.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.styleables.ViewIds
import app.deal.base.BaseDialogFragment
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.SimpleData
import br.com.melrevia.android.apps.gardatra.util.ItemClickSupport

class DropdownFragment : BaseDialogFragment() {

    interface OnItemSelectedListener {
        fun onItemSelected(item: SimpleData)
    }

    /**
     * When no listener is set, a tap still closes the dialog but the selection goes nowhere.
     */
    private var listener: OnItemSelectedListener? = null

    private lateinit var adapter: ValueListAdapter

    companion object {
        /**
         * The default "-1" for valueSelected is handed to ValueListAdapter as is, and the values
         * are copied into an ArrayList because Bundle only stores parcelable lists of that type.
         */
        fun newInstance(values: List<SimpleData>, valueSelected: String = "-1") = DropdownFragment().apply {
            val bundle = Bundle().apply {
                putParcelableArrayList("values", ArrayList(values))
                putString("value_selected", valueSelected)
            }
            arguments = bundle
        }
    }

    private val itemClickListener =
        object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                // adapter is lateinit and set in setupRecycler, which runs before the list is
                // shown, so it is initialised by the time a click arrives.
                listener?.onItemSelected(adapter.getItem(position))
                dismiss()
            }
        }

    private fun setupRecycler() {
        // Both keys must be present, as newInstance writes them; a fragment created without
        // newInstance skips setup, and a missing key fails on the !! checks.
        arguments?.let {

            val values = it.getParcelableArrayList<SimpleData>("values")!!
            val valueSelected = it.getString("value_selected")!!

            adapter =
                ValueListAdapter(values, valueSelected)
            // requireView only works once the view exists, which is why this runs from
            // onViewCreated and not from onCreate.
            with(requireView().findViewById<RecyclerView>(ViewIds.valuesRecycler)) {
                layoutManager = LinearLayoutManager(activity)
                setHasFixedSize(true)
                addItemDecoration(
                    DividerItemDecoration(
                        this@DropdownFragment.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
                // The qualified name is needed because inside with(RecyclerView) a bare adapter
                // would refer to the RecyclerView's own property.
                adapter = this@DropdownFragment.adapter
                ItemClickSupport.get(this).setOnItemClickListener(itemClickListener)
            }
        }
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener?) {
        listener = onItemSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_dropdown, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
    }
}
