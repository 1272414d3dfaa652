/*
 * Builds the deal's detail screen from the "deal" extra, titles it with make and model, and places
 * the overview fragment in the content layout. Seeing and sharing both rely on findDealUrl.
 * Deletion goes through a confirm dialog to the injected presenter, whose answer comes back
 * through the DealDeletionView methods. The presenter is attached in initViews and detached in
 * onDestroy.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import app.deal.base.BaseActivity
import app.deal.flow.DealDeletionView
import app.deal.flow.DealTitleView
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.DealOverviewOptionMenu
import br.com.melrevia.android.apps.gardatra.model.DeletionResult
import br.com.melrevia.android.apps.gardatra.model.Provider
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import javax.inject.Inject

// A stock deal's detail (DealNavigator.startDealOverview, from the deals list): it hosts the deal's overview and
// its menu sees the deal on the portal, shares its link or deletes it on the server (result OK reloads the list)
class DealOverviewActivity : BaseActivity(), DealDeletionView {

    /**
     * Typed as DealTitleView, whose showTitle starts the deletion; attachView makes this activity
     * the view for its results.
     */
    @Inject
    lateinit var dealsPresenter: DealTitleView

    private lateinit var deal: Deal

    override fun getLayoutId(): Int = R.layout.activity_content

    override fun initViews() {
        (application as MelreViaRevendasApplication).presenterComponent.injectDealOverviewActivity(this)
        // Attached before the deal is read, so it is attached even when the activity finishes for
        // a missing deal; onDestroy detaches it in both cases.
        dealsPresenter.attachView(this)
        showHomeButton()

        deal = intent.getParcelableExtra("deal") ?: return finish()
        // Null parts are dropped: make A with model B gives "A B", make A with a null model gives
        // "A", and both null give an empty title.
        setToolbarTitle(listOfNotNull(deal.makeDescription, deal.modelDescription).joinToString(" "))

        // Only on first creation, since after recreation the fragment manager restores the
        // overview fragment and adding one again would stack a second.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.contentLayout, DealOverviewFragment.newInstance(deal))
                    .commit()
        }
    }

    /**
     * Takes the first publish on the MELREVIA provider and prefers its getCorrectDealURL, falling
     * back to the publish's link when that is null or empty; with no such publish the result is
     * null.
     */
    private fun findDealUrl(): String? =
            deal.publishes.firstOrNull { it.providerName == Provider.MELREVIA.providerName }
                    ?.let { publish -> publish.getCorrectDealURL().takeUnless { it.isNullOrEmpty() } ?: publish.link }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, DealOverviewOptionMenu.SEE_DEAL.ordinal, Menu.NONE, R.string.see_on)
        menu.add(Menu.NONE, DealOverviewOptionMenu.SHARE_DEAL.ordinal, Menu.NONE, "Compartilhar")
        menu.add(Menu.NONE, DealOverviewOptionMenu.DELETE_DEAL.ordinal, Menu.NONE, R.string.remove)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the deal extra was missing, deal was never set and reading it would throw, so the
        // item goes to the base handling.
        if (!::deal.isInitialized) return super.onOptionsItemSelected(item)
        when (item.itemId) {
            DealOverviewOptionMenu.SEE_DEAL.ordinal -> {
                val url = findDealUrl()
                // Both null and empty URLs show the error toast instead of starting a view intent.
                if (url.isNullOrEmpty()) {
                    Toast.makeText(this, R.string.unable_see_deal_error, Toast.LENGTH_LONG).show()
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            DealOverviewOptionMenu.SHARE_DEAL.ordinal -> {
                val url = findDealUrl()
                if (url.isNullOrEmpty()) {
                    Toast.makeText(this, R.string.unable_see_deal_error, Toast.LENGTH_LONG).show()
                } else {
                    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
                    startActivity(Intent.createChooser(intent, null))
                }
            }
            DealOverviewOptionMenu.DELETE_DEAL.ordinal -> confirmDeletion()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun confirmDeletion() {
        // A deal without an id cannot be deleted, so the item then does nothing and shows no
        // dialog.
        val dealId = deal.dealId ?: return
        DialogUtils.showConfirmDialog(this, getString(R.string.warning),
                resources.getQuantityString(R.plurals.deals_to_remove, 1, 1), true, getString(R.string.remove),
                getString(android.R.string.cancel), object : DialogUtils.DialogListener {
            override fun onPositive() {
                // The id goes to showTitle, the presenter's deletion entry point; the answer
                // arrives in showDeletionResult or showError.
                dealsPresenter.showTitle(dealId)
            }

            override fun onNegative() {
            }
        })
    }

    override fun showDeletionResult(deletionResult: DeletionResult) {
        when (deletionResult) {
            is DeletionResult.Success -> {
                Toast.makeText(this, resources.getQuantityString(R.plurals.deleted_deals, 1, 1), Toast.LENGTH_LONG).show()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            is DeletionResult.Error -> DialogUtils.showAlert(this, getString(R.string.problem_deleting_deals),
                    deletionResult.errorMessage ?: getString(R.string.error_deleting_deals))
        }
    }

    override fun showError(throwable: Throwable) {
        // Failures that are not a DeletionResult show the throwable's message inside the
        // unknown-error text.
        DialogUtils.showAlert(this, getString(R.string.problem_deleting_deals), getString(R.string.error_unknown, throwable.message))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The overview's screens (gallery, upload status, failed plans) are opened by this activity: their results go to the overview
        val fragment = supportFragmentManager.findFragmentById(R.id.contentLayout)
        // Only while the content is a DealOverviewFragment and the code is one of these three;
        // anything else takes the base path.
        if (fragment is DealOverviewFragment && (requestCode == 103 || requestCode == 117 || requestCode == 120)) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // Injection happens in initViews, so this guard avoids touching an unset lateinit if that
        // never ran.
        if (::dealsPresenter.isInitialized) {
            dealsPresenter.detachView()
        }
        super.onDestroy()
    }
}
