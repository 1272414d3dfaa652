/*
 * Shows a deal's first picture and summary next to its editable data form. It also sends the deal
 * on to the gallery, the upload status screen and, after failed publishing, the plan retry. The
 * deal comes in the "deal" argument and is kept in the base class's deal, which later results
 * replace or change. Toggling the super offer of a deal that has a dealId goes through the
 * presenter, whose answer in showSpotlight stores the deal and sets the activity result. Results
 * from the gallery (103), upload status (117) and plan retry (120) come back in onActivityResult,
 * which updates the deal, asks for a stock sync and either finishes the add flow or redraws.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.detail

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.deal.flow.DealFormView
import app.deal.flow.DealNavigator
import app.deal.flow.DealOptionsView
import app.deal.image.ImageLoader
import app.errors.ApiFailure
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Color
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.Fuel
import br.com.melrevia.android.apps.gardatra.model.SpotlightResult
import br.com.melrevia.android.apps.gardatra.model.Transmission
import br.com.melrevia.android.apps.gardatra.ui.deal.add.AddDealActivity
import br.com.melrevia.android.apps.gardatra.ui.deal.add.BaseDealDataFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.GalleryMode
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FileUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import com.google.android.material.textfield.TextInputEditText
import java.io.File
import javax.inject.Inject

// A deal's overview: its first picture and summary and its data form (plate, mileage, year, colour, doors, fuel,
// gearbox), the super offer (set on the server for a published deal), its pictures to edit in the gallery and the
// deal to publish (upload status). Shown by DealOverviewActivity and as the add-deal flow's step after the gallery.
class DealOverviewFragment : BaseDealDataFragment(), DealOptionsView {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var dealOverviewPresenter: DealFormView

    @Inject
    lateinit var imageDownloader: ImageLoader

    override fun bindViews() {
        // Injection comes before attaching, since dealOverviewPresenter and the other fields are
        // lateinit.
        fragmentComponent.injectDealOverviewFragment(this)
        super.bindViews()
        dealOverviewPresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_deal_overview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "deal" argument a blank Deal is shown.
        deal = arguments?.getParcelable("deal") ?: Deal()

        showDeal()
        updateZeroKmFields()
        updateSpotlightUi()
        setupClickListeners()
        // The retry offer runs after the screen is set up, so the dialog opens over a form that is
        // already filled.
        offerPlansRetry()
    }

    // A deal that failed to publish on some portals offers to retry them (PlansWithErrorFragment)
    private fun offerPlansRetry() {
        // Each provider whose plan failed is named once per entry in the dialog text; with no
        // failed plans no dialog is shown.
        val failed = deal.plansWithErrors.map { it.providerName }
        if (failed.isEmpty()) return
        DialogUtils.showConfirmDialog(requireActivity(), getString(R.string.error),
                getString(R.string.plans_with_error, failed.joinToString()), true, getString(R.string.try_again),
                getString(android.R.string.cancel), object : DialogUtils.DialogListener {
            override fun onPositive() {
                DealNavigator.startProviderPlan(activity, deal, true)
            }

            override fun onNegative() {
            }
        })
    }

    override fun onDestroyView() {
        dealOverviewPresenter.detachView()
        validationPresenter.detachView()
        super.onDestroyView()
    }

    private fun editText(id: Int) = requireView().findViewById<TextInputEditText>(id)

    private fun showDeal() {
        val view = requireView()
        // A null picture list counts as empty, so the placeholder shows and the count reads 0.
        val pictures = deal.picturesIds ?: mutableListOf()
        val pictureImage = view.findViewById<ImageView>(R.id.overviewPictureImage)
        if (pictures.isEmpty()) {
            pictureImage.setImageResource(R.drawable.no_picture)
        } else if (FileUtils.fileExists(pictures[0])) {
            imageDownloader.loadFromLocalFile(File(pictures[0]), pictureImage)
        } else {
            imageDownloader.loadImage(deal.correctPicturesUrl + pictures[0], pictureImage)
        }

        view.findViewById<TextView>(R.id.overviewPicturesCountText).text = getString(R.string.deal_pictures_number, pictures.size)
        // listOfNotNull drops a missing make or model, so the title is the one that exists, or
        // empty when both are null.
        view.findViewById<TextView>(R.id.overviewTitleText).text = listOfNotNull(deal.makeDescription, deal.modelDescription).joinToString(" ")
        view.findViewById<TextView>(R.id.overviewTrimText).text = deal.trimDescription
        view.findViewById<TextView>(R.id.overviewPriceText).text = FormatUtils.formatPrice(deal.price.toLong())

        editText(R.id.plateEdit).setText(deal.plate)
        deal.mileage?.takeIf { it > 0 }?.let { editText(R.id.mileageEdit).setText(it.toString()) }
        // Unlike the add step, an unset year is left empty here and nothing is derived from the
        // model year.
        if (deal.manufacturingYear > 0) {
            editText(R.id.editTextYear).setText(deal.manufacturingYear.toString())
        }
        editText(R.id.editTextColor).setText(deal.colorDescription)
        editText(R.id.editTextFuel).setText(deal.fuelDescription)
        editText(R.id.editTextGearBox).setText(deal.transmissionDescription)
        if (deal.doors > 0) {
            editText(R.id.editTextDoors).setText(deal.doors.toString())
        }
    }

    private fun setupClickListeners() {
        editText(R.id.editTextYear).setOnClickListener { showYearDialog() }
        editText(R.id.editTextColor).setOnClickListener { dealOverviewPresenter.getColors() }
        editText(R.id.editTextDoors).setOnClickListener { showDoorsDialog() }
        editText(R.id.editTextFuel).setOnClickListener { dealOverviewPresenter.getFuels() }
        editText(R.id.editTextGearBox).setOnClickListener { dealOverviewPresenter.getTransmissions() }

        requireView().findViewById<ConstraintLayout>(R.id.layoutPlan).setOnClickListener {
            // Copied to a local val so the null check holds for the call below; the property
            // itself is mutable.
            val dealId = deal.dealId
            if (dealId != null) {
                // A published deal's super offer is changed on the server
                dealOverviewPresenter.setSpotlight(dealId, !deal.hasSpotlight)
            } else {
                // A deal not yet on the server only flips its flag in memory.
                deal.hasSpotlight = !deal.hasSpotlight
                updateSpotlightUi()
            }
        }

        requireView().findViewById<Button>(R.id.overviewPicturesButton).setOnClickListener {
            // The edited pictures come back under request 103 in onActivityResult.
            DealNavigator.startDealGallery(activity, deal, GalleryMode.EDIT_DEAL)
        }

        requireView().findViewById<Button>(R.id.applyButton).setOnClickListener {
            if (validateFields()) {
                saveMileageAndPlate()
                // The published deal comes back under request 117 in onActivityResult.
                DealNavigator.startUploadStatus(activity, deal)
            }
        }
    }

    // region DealOptionsView
    override fun showColors(colors: List<Color>) {
        showColorDialog(colors)
    }

    override fun showTransmissions(transmissions: List<Transmission>) {
        showTransmissionDialog(transmissions)
    }

    override fun showFuels(fuels: List<Fuel>) {
        showFuelDialog(fuels)
    }

    override fun showSpotlight(spotlight: SpotlightResult) {
        deal.hasSpotlight = spotlight.spotlight
        // The server's answer can come after the view is destroyed, so only the deal is updated
        // then.
        if (view != null) updateSpotlightUi()
        // The deal kept on the device takes the new super offer
        dealOverviewPresenter.updateDeal(deal, deal.hasSpotlight)
        // The caller gets the changed deal back as the activity result.
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("deal", deal))
    }

    override fun showLoading(show: Boolean) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showError(throwable: Throwable) {
        if (!isAdded || activity == null) {
            return
        }

        val errorMessage = when (throwable) {
            is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
            is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }

        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }
    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checked before the data guard below, since only the result code matters here and the
        // retry result may carry no data.
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) { // failed plans retried
            // The flag asks for the stock list to be synced again.
            sharedPreferences.edit().putBoolean("sync_force_update", true).apply()
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("deal", deal))
        }
        // Cancelled results and results without data end here for the gallery and upload status.
        if (resultCode != Activity.RESULT_OK || data == null) return

        when (requestCode) {
            103 -> { // gallery
                // Each list replaces the deal's one only when its extra is present; picturesIds
                // and newImages get the same list object.
                data.getStringArrayListExtra("pictures")?.let {
                    deal.picturesIds = it
                    deal.newImages = it
                }
                data.getStringArrayListExtra("pictures_to_delete")?.let {
                    deal.picturesToDelete = it
                }
                // The result can arrive while the view is gone; the deal is updated anyway and
                // drawn when a view exists.
                if (view != null) showDeal()
            }
            117 -> { // upload status: the deal as published
                // A missing "deal" extra keeps the current deal.
                data.getParcelableExtra<Deal>("deal")?.let { deal = it }
                // The stock list reloads the deals from the server
                sharedPreferences.edit().putBoolean("sync_force_update", true).apply()

                val host = activity
                // In the add flow the host finishes with the published deal; elsewhere the deal
                // becomes the activity result and the screen redraws.
                if (host is AddDealActivity) {
                    host.finishWithResult(deal)
                } else {
                    host?.setResult(Activity.RESULT_OK, Intent().putExtra("deal", deal))
                    if (view != null) showDeal()
                }
            }
        }
    }

    override fun getScreenName(): String = "Resumo do anúncio"

    companion object factory {
        /**
         * Puts the deal under "deal", the key onViewCreated reads back.
         */
        fun newInstance(deal: Deal): DealOverviewFragment {
            val fragment = DealOverviewFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("deal", deal)
            }
            return fragment
        }
    }
}
