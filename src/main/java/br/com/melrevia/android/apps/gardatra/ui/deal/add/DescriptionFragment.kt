/*
 * Screen for editing a deal's description as free text plus selectable chips taken from the string
 * array R.array.descriptions. On load, each "- name" line that matches an array entry is removed
 * from the text and its chip starts selected. What is left stays in the text field. On save, the
 * text and the selected chips are joined again and returned as the activity result "description",
 * and the activity is finished. dealDescription carries the text between these steps.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gardatra.deal.publish.ChipListAdapter
import app.deal.base.BaseFragment
import app.deal.ui.hideKeyboard
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Description
import com.google.android.flexbox.FlexboxLayoutManager
import kotlinx.android.synthetic.main.fragment_deal_description.*

class DescriptionFragment : BaseFragment() {

    // After loading this holds only the free text. After save it holds the full joined
    // description.
    private lateinit var dealDescription: String

    private lateinit var adapter: ChipListAdapter

    private lateinit var deal: Deal

    override fun bindViews() {
    }

    companion object Factory {
        /**
         * The deal travels as a Parcelable under the key "deal", which readArguments reads back.
         */
        fun newInstance(deal: Deal): DescriptionFragment {
            val fragment = DescriptionFragment()
            val bundle = Bundle()
            bundle.putParcelable("deal", deal)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_deal_description, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs here because the synthetic view references work only once the view exists.
        readArguments()
    }

    override fun getScreenName(): String {
        return "Descrição"
    }

    private fun readArguments() {
        arguments?.let {
            // A missing deal falls back to an empty Deal. With no arguments at all, nothing is set
            // up and the save button has no listener.
            deal = it.getParcelable("deal") ?: Deal()
            dealDescription = deal.description ?: ""
            setupSaveButton()
            // setupRecyclerView strips the chip lines from dealDescription before showDescription
            // puts the text into the field.
            setupRecyclerView()
            showDescription()
        }
    }

    private fun showDescription() {
        etDescription.setText(dealDescription)
        // This moves the cursor to the end of the loaded text.
        etDescription.setSelection(etDescription.text.length)
    }

    private fun setupSaveButton() {
        btSave.setOnClickListener {
            hideKeyboard()
            buildDescription()
            returnDescription()
        }
    }

    private fun setupRecyclerView() {
        val descriptions = ArrayList<Description>()
        loadDescriptions(descriptions)

        val flexboxLayoutManager = FlexboxLayoutManager(activity)
        adapter = ChipListAdapter(descriptions)
        adapter.filterDescriptions(etDescription.text.toString())

        rvChips.layoutManager = flexboxLayoutManager
        rvChips.adapter = adapter
    }

    private fun loadDescriptions(descriptions: MutableList<Description>) {
        context?.resources?.getStringArray(R.array.descriptions)?.forEach {
            // For example, if the array holds "Alarm" and the description is "Nice car\n\n-
            // Alarm", the Alarm chip starts selected and the text becomes "Nice car" after
            // trimming.
            if (dealDescription.contains("- $it")) {
                dealDescription = dealDescription.replace("- $it", "")
                descriptions.add(Description(it, true))
            } else {
                descriptions.add(Description(it, false))
            }
        }
        dealDescription = dealDescription.trim()
    }

    private fun returnDescription() {
        activity?.let {
            val intent = Intent()
            intent.putExtra("description", dealDescription)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    private fun buildDescription() {
        // The typed text is followed by a blank line, then one "- name" line for each selected
        // chip not already in the text. The trim removes the trailing newline, or the blank line
        // when no chip is selected. For example, "Nice car" with Alarm selected gives "Nice
        // car\n\n- Alarm".
        dealDescription = "${etDescription.text}\n\n"

        adapter.getSelectedDescriptions().forEach {
            if (!dealDescription.contains("- ${it.name}")) dealDescription += "- ${it.name}\n"
        }
        dealDescription = dealDescription.trim()
    }
}
