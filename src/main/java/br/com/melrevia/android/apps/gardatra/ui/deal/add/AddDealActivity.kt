/*
 * Drives a multi-step deal entry flow inside one content container. Each DealFlow callback
 * receives the current Deal and replaces the container with the next screen's fragment built from
 * it, and most of them also refresh the toolbar title and subtitle from the deal's price stats.
 * The first screen depends on the "zero_km" intent extra. The home button asks for confirmation
 * and finishes through the dialog callbacks, while activity results and edit or delete menu
 * actions are passed to whichever fragment is in the container.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import app.deal.base.BaseActivity
import app.deal.base.BaseFragment
import app.deal.flow.DealFlow
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.ui.deal.detail.DealOverviewFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.DealGalleryFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.gallery.GalleryMode
import br.com.melrevia.android.apps.gardatra.util.DialogUtils

class AddDealActivity : BaseActivity(), DealFlow, DialogUtils.DialogListener {

    private lateinit var deal: Deal

    /**
     * Does nothing unless price stats, model name and trim name are all present, so the previous
     * title stays. Otherwise every occurrence of the model name is removed from the trim name:
     * trim "X 1.6 Flex" with model "X" gives the subtitle "1.6 Flex". The model name becomes both
     * the title and the deal's modelDescription.
     */
    private fun updateModelDescription(deal: Deal) {
        val priceStats = deal.priceStats
        val modelName = priceStats?.modelName
        val trimName = priceStats?.trimName

        if (priceStats != null && modelName != null && trimName != null) {
            // The trim name without the model name is shown as the subtitle
            val description = trimName.replace(modelName, "").trim()
            deal.modelDescription = modelName
            setActivitySubtitle(description)
            setToolbarTitle(modelName)
        }
    }

    /**
     * Each replacement goes onto the back stack, so back returns to the previous step instead of
     * leaving the activity.
     */
    private fun replaceContent(fragment: BaseFragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .addToBackStack(null)
            .commit()
    }

    /**
     * Called by the confirmation dialog opened from the home button; the negative choice keeps the
     * user in the flow.
     */
    override fun onPositive() {
        finish()
    }

    override fun onNegative() {

    }

    /**
     * The next screen is built from the incoming deal, not from the activity's own deal field.
     */
    override fun onFoundByPlate(deal: Deal) {
        replaceContent(ProviderPlanFragment.newInstance(deal))
        updateModelDescription(deal)
    }

    /**
     * Returns the deal to the caller under the "deal" key with RESULT_OK and closes the activity.
     */
    fun finishWithResult(deal: Deal) {
        val intent = Intent()
        intent.putExtra("deal", deal)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onGalleryDone(deal: Deal) {
        replaceContent(DealOverviewFragment.factory.newInstance(deal))
        updateModelDescription(deal)
    }

    override fun onManualEntry(deal: Deal) {
        replaceContent(TrimFragment.newInstance(deal))
    }

    override fun onEquipmentSelected(deal: Deal) {
        replaceContent(DealEquipmentFragment.newInstance(deal))
        updateModelDescription(deal)
    }

    override fun onDescriptionDone(deal: Deal) {
        replaceContent(DealGalleryFragment.newInstance(deal, GalleryMode.ADD_DEAL))
    }

    override fun onUploadStatus(deal: Deal) {
        replaceContent(DealPriceFragment.newInstance(deal))
        updateModelDescription(deal)
    }

    override fun onDealSaved(deal: Deal) {
        replaceContent(DealInputDataFragment.newInstance(deal))
        updateModelDescription(deal)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the overview and input-data screens receive results directly; with any other
        // fragment in the container they go to the default handling.
        val fragment = supportFragmentManager.findFragmentById(R.id.contentLayout) as BaseFragment
        if (fragment is DealOverviewFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else if (fragment is DealInputDataFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, hasZeroKm is false, so dealType is "USADO" and the first screen is
        // PlateFragment; when it is true, dealType is "NOVO" and the first screen is TrimFragment.
        val hasZeroKm = intent.getBooleanExtra("zero_km", false)
        deal = Deal()
        deal.dealType = if (hasZeroKm) "NOVO" else "USADO"

        showHomeButton()

        // Only an empty container gets the first screen, so after recreation the restored fragment
        // stays. This first screen is not added to the back stack.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = when {
                hasZeroKm -> TrimFragment.newInstance(deal)
                else -> PlateFragment.newInstance(deal)
            }

            transaction.replace(R.id.contentLayout, fragment)
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                DialogUtils.showDefaultConfirmDialog(
                    activity = this,
                    title = "Atencão",
                    message = "Deseja realmente terminar com o fluxo de inclusão de anúncio?",
                    positiveButton = "Terminar",
                    negativeButton = "Continuar o fluxo",
                    listener = this
                )
            }
            // Edit and delete are forwarded only when the gallery screen is showing and are
            // ignored otherwise; true is returned for every item.
            R.id.editMenuButton, R.id.deleteMenuButton -> {
                val fragment = supportFragmentManager.findFragmentById(R.id.contentLayout)
                if (fragment is DealGalleryFragment) {
                    fragment.onOptionsItemSelected(item)
                }
            }
        }

        return true
    }
}
