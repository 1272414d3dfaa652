// The financing simulation's result: runs the simulation for the lead, then shows the ZalriLor page filled with it
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.deal.base.BaseFragment
import app.errors.ApiFailure
import app.zalrilor.script.DealScriptTemplate
import app.zalrilor.script.LeadSimulationScriptTemplate
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Dealer
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import br.com.melrevia.android.apps.gardatra.ui.widget.SnackbarKt
import javax.inject.Inject

/**
 * Drives the result step: bindViews injects and attaches the presenter, onViewCreated starts the
 * simulation for the lead in the arguments, and the presenter answers through showLoading,
 * showResult or showError. The layout is built in code as a FrameLayout holding a centered
 * progress bar and, later, the page's WebView.
 */
class ResultZalriLorLeadSimulationFragment : BaseFragment(), LeadSimulationView {

    @Inject
    lateinit var presenter: FinancingPresenter

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var resultLayout: FrameLayout
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        resultLayout = FrameLayout(inflater.context)
        progressBar = ProgressBar(inflater.context)
        // Hidden until the presenter calls showLoading(true).
        progressBar.visibility = View.GONE
        resultLayout.addView(
            progressBar,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        return resultLayout
    }

    override fun bindViews() {
        fragmentComponent.injectFinancingResult(this)
        presenter.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as FinancingActivity).setDealSelectionMode(true)
        arguments?.getParcelable<LeadPdv>("lead_pdv")?.let {
            // The dealer id comes from preferences, 0 when none is stored; a null newsletter
            // answer counts as false.
            val dealerId = sharedPreferences.getLong("dealer_id", 0L)
            presenter.getFinancingSimulation(dealerId, it, it.newsletter ?: false)
        }
    }

    override fun showResult(dealer: Dealer, leadPdv: LeadPdv) {
        // Returns when the fragment is no longer attached to a FinancingActivity.
        val financingActivity = activity as? FinancingActivity ?: return
        val deal = financingActivity.chosenDeal
        // The deal page is used only when the lead chose a car and the activity holds a picked
        // deal; chosenCar true with no picked deal falls back to the plain simulation page.
        val template = if (leadPdv.chosenCar && deal != null) {
            // The dealer's own setting wins; the one saved with the picked deal fills it only when
            // the dealer's is null.
            dealer.sellerFinancingResult = dealer.sellerFinancingResult ?: financingActivity.sellerFinancingResult
            DealScriptTemplate(financingActivity, deal, dealer, leadPdv)
        } else {
            LeadSimulationScriptTemplate(financingActivity, leadPdv)
        }
        // A null WebView adds nothing; the view goes in at index 0 so the progress bar, added
        // first, stays drawn above it.
        template.createWebView()?.let {
            resultLayout.addView(
                it, 0,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        }
    }

    override fun showLoading(show: Boolean) {
        // Skips updates while the fragment has no view, for example when loading ends after the
        // view was taken down.
        if (view != null) {
            progressBar.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun showError(throwable: Throwable) {
        if (view == null || activity == null) return
        // The three ApiFailure cases get their own texts; any other throwable shows its message
        // inside the unknown-error text.
        val message = when (throwable) {
            is ApiFailure.InternetUnreachable -> getString(R.string.error_internet_unreachable)
            is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
            is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
            else -> getString(R.string.error_unknown, throwable.message)
        }
        SnackbarKt.showShortText(resultLayout, message, 0)
    }

    override fun onDestroy() {
        // Detaches only a presenter that was injected, since bindViews may not have run.
        if (::presenter.isInitialized) {
            presenter.detachView()
        }
        super.onDestroy()
    }

    companion object {
        fun newInstance(leadPdv: LeadPdv): ResultZalriLorLeadSimulationFragment {
            return ResultZalriLorLeadSimulationFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable("lead_pdv", leadPdv)
                    }
                }
        }
    }
}
