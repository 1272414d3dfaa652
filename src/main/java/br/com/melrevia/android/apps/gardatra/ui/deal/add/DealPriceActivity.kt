/*
 * Hosts a DealPriceFragment for the deal passed in the "deal" extra. When finishWithPrice is
 * called, it returns the fragment's updated price in the "price" extra with RESULT_OK. If the
 * extra has no deal, the activity finishes at once.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal

// Edits the price of a deal outside the add flow: hosts DealPriceFragment and returns the price it was given
class DealPriceActivity : BaseActivity() {

    private lateinit var dealPriceFragment: DealPriceFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showHomeButton()

        val deal = intent.getParcelableExtra<Deal>("deal") ?: run {
            finish()
            return
        }

        // The fragment is created only on a first start. After recreation the restored fragment is
        // picked up again, so no second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            dealPriceFragment = DealPriceFragment.newInstance(deal)

            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, dealPriceFragment)
                .commit()
        } else {
            dealPriceFragment = supportFragmentManager.findFragmentById(R.id.contentLayout) as DealPriceFragment
        }
    }

    /**
     * Relies on onCreate having set dealPriceFragment; the lateinit field throws if it was never
     * assigned.
     */
    fun finishWithPrice() {
        val intent = Intent()
        intent.putExtra("price", dealPriceFragment.getUpdatedPrice())
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
