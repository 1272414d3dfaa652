/*
 * Lets the user choose equipment for a deal and then either continues the deal flow or returns the
 * chosen ids to the calling screen. onViewCreated reads the deal and the starting id set from the
 * arguments, builds the list and the button, and asks the presenter to load equipment for the
 * deal's trim and model year. The presenter answers through showEquipmentList or showError.
 * showEquipment keeps equipmentsIds in step with each item's isSelected flag. On apply, the id set
 * is copied into the deal before the fragment navigates or finishes. The presenter is attached in
 * bindViews and detached in onPause.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.melrevia.android.apps.gardatra.R
import app.errors.ApiFailure as NetworkingIssue
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Equipment
import app.deal.base.BaseFragment
import app.deal.flow.DealCloseView
import app.deal.flow.DealFlow
import app.deal.flow.DealEquipmentView
import app.deal.flow.DealNavigator
import app.gardatra.deal.publish.EquipmentAdapter
import br.com.melrevia.android.apps.gardatra.ui.widget.MessageHelper
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.android.synthetic.main.fragment_equipment.*
import javax.inject.Inject
import timber.log.Timber

class DealEquipmentFragment : BaseFragment(), DealEquipmentView {
    override fun getScreenName(): String = "Opcionais"

    @Inject
    lateinit var presenter: DealCloseView

    private lateinit var adapter: EquipmentAdapter

    /**
     * Ids of the selected equipment. It is seeded from the deal in readArguments, then extended or
     * rebuilt by selectEquipments, so it must be set before any list arrives.
     */
    private lateinit var equipmentsIds: MutableSet<Long>
    lateinit var deal: Deal

    override fun bindViews() {
        fragmentComponent.injectDealEquipment(this)
        presenter.attachView(this)
    }

    override fun showEquipmentList(equipments: List<Equipment>) {
        selectEquipments(equipments)
        adapter.equipments = equipments
    }

    private fun selectEquipments(allEquipments: List<Equipment>) {
        val transmissionDescription = deal.transmissionDescription

        // In this branch ids are only added, and items that match nothing keep their current flag.
        // If deal.equipmentsIds is null, nothing is selected.
        if (deal.foundByPlate) {
            // Marks the equipments listed in the deal (or matching its transmission) as selected
            deal.equipmentsIds?.let { dealEquipmentsIds ->
                allEquipments.map { equipment ->
                    if ((dealEquipmentsIds.contains(equipment.id) || matchesTransmission(transmissionDescription, equipment))
                        && equipment.id > 0L
                    ) {
                        equipment.isSelected = true
                        equipmentsIds.add(equipment.id)
                    }
                }
            }
        } else {
            // Every flag is rewritten here, and the set is then rebuilt from the selected items,
            // so ids missing from the list are dropped. For example, a set {3, 9} and list ids 3
            // and 5 leave {3}.
            allEquipments.forEach {
                it.isSelected = (equipmentsIds.contains(it.id) || matchesTransmission(transmissionDescription, it)) &&
                    it.id > 0L
            }

            equipmentsIds = allEquipments.filter { it.isSelected }.map { it.id }.toMutableSet()
        }
    }

    override fun showEquipment(equipment: Equipment) {
        if (equipment.isSelected) {
            equipmentsIds.add(equipment.id)
        } else {
            equipmentsIds.remove(equipment.id)
        }
    }

    private fun matchesTransmission(transmission: String?, equipment: Equipment) =
        "câmbio $transmission".equals(equipment.name.trim(), true) && equipment.name.isNotEmpty()

    override fun showError(throwable: Throwable) {
        // Returns before getString or the message runs while the fragment is not attached and
        // resumed.
        if (!isAdded || !isResumed || activity == null) {
            return
        }

        val errorMessage = when (throwable) {
            is NetworkingIssue.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is NetworkingIssue.OperationTimeout -> getString(R.string.error_operation_timeout)
            is NetworkingIssue.ConnectionSpike -> getString(R.string.error_connection_spike)
            is MismatchedInputException -> {
                presenter.clearState()
                getString(R.string.no_equipments_for_this_trim)
            }
            else -> getString(R.string.error_unknown, throwable.message)
        }

        MessageHelper.showShortText(rootLayout, errorMessage, 0)

    }

    private fun syncEquipmentIdsToDeal() {
        deal.equipmentsIds = equipmentsIds.toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_equipment, container, false)

    override fun onPause() {
        // Pairs with attachView in bindViews.
        presenter.detachView()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run first because it initializes deal, which the next line reads.
        readArguments()
        presenter.updateSelection(deal.trimId, deal.modelYear)
    }

    private fun readArguments() = arguments?.run {
        // A missing parcel falls back to a default Deal.
        deal = getParcelable<Deal>("deal") ?: Deal()

        equipmentsIds = deal.equipmentsIds?.toMutableSet() ?: mutableSetOf()

        // A deal that already has an id relabels the button to the apply text.
        if (deal.dealId != null) {
            v_btn_apply.setText(R.string.apply)
        }

        setupRecycler()
        setupApplyButton()
    }

    companion object {

        /**
         * Stores the deal under the "deal" key that readArguments reads back, even when the deal
         * is null.
         */
        fun newInstance(deal: Deal?) = DealEquipmentFragment().apply {
            arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
        }
    }

    private fun submitDeal() {
        // The set is copied into the deal first, so both branches see the current selection.
        syncEquipmentIdsToDeal()

        when (activity) {
            is DealFlow -> DealNavigator.goToDescription(activity as DealFlow, deal)
            is DealEquipmentActivity -> returnEquipmentsToCaller()
            else -> Timber.d("Activity inválida!")
        }
    }

    private fun returnEquipmentsToCaller() {
        if (activity != null) {
            val data = Intent().apply {
                // Ids are returned as a long array under "equipments", in the set's iteration
                // order.
                putExtra("equipments", equipmentsIds.toLongArray())
            }

            activity!!.apply {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun setupApplyButton() = v_btn_apply.setOnClickListener { submitDeal() }

    private fun setupRecycler() {
        // The flexbox manager places items in wrapping rows rather than a single column.
        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        v_recycler.layoutManager = flexboxLayoutManager

        adapter = EquipmentAdapter(this)
        v_recycler.adapter = adapter
    }
}
