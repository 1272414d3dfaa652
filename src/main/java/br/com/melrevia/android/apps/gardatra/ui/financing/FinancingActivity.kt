// The financing simulation's screen: the vehicle's value and year (typed, or from a deal picked from stock), then the result
package br.com.melrevia.android.apps.gardatra.ui.financing

import android.content.SharedPreferences
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import br.com.melrevia.android.apps.gardatra.model.LeadPdv
import javax.inject.Inject

class FinancingActivity : BaseActivity() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var leadPdv: LeadPdv

    private var dealSelectionMode = false

    // The deal picked from stock for this simulation, with the dealer's financing result setting, if one was picked
    var chosenDeal: Deal? = null
        private set

    var sellerFinancingResult: String? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {
        showHomeButton()
        setToolbarTitle(getString(R.string.financing))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        appComponent.injectFinancingActivity(this)
        super.onCreate(savedInstanceState)
        val lead = intent.getParcelableExtra<LeadPdv>("lead_pdv")
        if (lead == null) {
            finish()
            return
        }
        leadPdv = lead
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, FinancingValueFragment.newInstance(leadPdv))
                .commit()
        }
    }

    // The deal selection hides the "pick from stock" action; the value step shows it
    fun setDealSelectionMode(selecting: Boolean) {
        dealSelectionMode = selecting
        invalidateOptionsMenu()
    }

    // A deal was picked: back to the value step, filled with the deal's price and year
    fun onDealChosen(deal: Deal, lead: LeadPdv, sellerFinancingResult: String?) {
        chosenDeal = deal
        this.sellerFinancingResult = sellerFinancingResult
        leadPdv = lead
        supportFragmentManager.popBackStack()
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, FinancingValueFragment.newInstance(leadPdv))
            .commit()
    }

    // The value step is filled: run the simulation and show its result
    fun onFinancingValueConfirmed(lead: LeadPdv) {
        leadPdv = lead
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, ResultZalriLorLeadSimulationFragment.newInstance(leadPdv))
            .addToBackStack(null)
            .commit()
    }

    private fun showDealSelection() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, FinancingDealSelectionFragment.newInstance(leadPdv))
            .addToBackStack(null)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!dealSelectionMode) {
            menu.add(Menu.NONE, CHOOSE_DEAL_ITEM, Menu.NONE, R.string.deals)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == CHOOSE_DEAL_ITEM) {
            showDealSelection()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val CHOOSE_DEAL_ITEM = Menu.FIRST
    }
}
