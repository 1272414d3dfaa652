/*
 * Shows a bottom sheet with two tappable rows that report a terms status filter to a listener. The
 * listener must be set through setBottomSheetCallback before the user taps a row, since the field
 * is lateinit and reading it unset throws. A tap on the all row reports OPEN and a tap on the
 * unread row reports CLOSED. The sheet does not dismiss itself, so closing it is up to the
 * listener.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TermsFilterBottomSheet : BottomSheetDialogFragment() {
    companion object Factory {
        fun create() = TermsFilterBottomSheet()
    }

    private lateinit var bottomSheetCallback: FilterSelectionListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_filter_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Actions are bound here because bindActions reads the inflated layout through
        // requireView, which throws before the view exists.
        bindActions()
    }

    private fun bindActions() {
        requireView().findViewById<ConstraintLayout>(R.id.filter_all_holder).setOnClickListener {
            onOpenSelected()
        }
        requireView().findViewById<ConstraintLayout>(R.id.filter_unread_holder).setOnClickListener {
            onClosedSelected()
        }
    }

    private fun onOpenSelected() =
        bottomSheetCallback.onFilterSelected(TermsStatusEnum.OPEN)

    private fun onClosedSelected() =
        bottomSheetCallback.onFilterSelected(TermsStatusEnum.CLOSED)

    fun setBottomSheetCallback(bottomSheetCallback: FilterSelectionListener) {
        this.bottomSheetCallback = bottomSheetCallback
    }
}
