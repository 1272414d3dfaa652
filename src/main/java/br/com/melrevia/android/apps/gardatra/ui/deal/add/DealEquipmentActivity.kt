/*
 * Hosts the equipment-selection fragment as a standalone screen, passing it the deal read from the
 * launching intent's "deal" extra.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.os.Bundle
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal
import app.deal.base.BaseActivity

class DealEquipmentActivity : BaseActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHomeButton()

        val deal = intent.getParcelableExtra<Deal>("deal")

        // Skips adding the fragment when the activity is recreated and the manager has already
        // restored one into the container.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, DealEquipmentFragment.newInstance(deal))
                .commit()
        }
    }

    override fun initViews() {}
}
