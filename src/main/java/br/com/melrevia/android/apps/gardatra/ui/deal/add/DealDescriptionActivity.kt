/*
 * Hosts a DealDescriptionFragment for the Deal passed under the "deal" extra, creating it only
 * when the container is empty and otherwise reusing the restored fragment.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.os.Bundle
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal

class DealDescriptionActivity : BaseActivity() {

    private lateinit var dealDescriptionFragment: DealDescriptionFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showHomeButton()

        if (intent.hasExtra("deal")) {
            // Without the extra, or when its value is null, the activity leaves the container
            // empty.
            val deal = intent.getParcelableExtra<Deal>("deal") ?: return

            if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
                dealDescriptionFragment = DealDescriptionFragment.newInstance(deal)

                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.contentLayout, dealDescriptionFragment)
                transaction.commit()
            } else {
                dealDescriptionFragment = supportFragmentManager.findFragmentById(R.id.contentLayout) as DealDescriptionFragment
            }
        }
    }
}
