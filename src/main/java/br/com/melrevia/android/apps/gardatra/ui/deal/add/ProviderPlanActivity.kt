/*
 * Hosts one of two deal fragments in the shared content layout, chosen from the intent's extras.
 * The setup runs in onCreate after the base class, so initViews has nothing to do.
 */
package br.com.melrevia.android.apps.gardatra.ui.deal.add

import android.os.Bundle
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Deal

// Chooses a deal's portals and plans outside the add flow (ProviderPlanFragment), or retries the plans
// whose publishing failed (PlansWithErrorFragment) when started with publish_plans_with_errors
class ProviderPlanActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        showHomeButton()

        // Without a deal extra the screen closes at once and never adds a fragment.
        val deal = intent.getParcelableExtra<Deal>("deal") ?: run {
            finish()
            return
        }
        val plansWithErrors = intent.getBooleanExtra("publish_plans_with_errors", false)

        // Only on first creation, because after recreation the fragment manager restores the
        // fragment and adding another would stack a second one.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            val fragment = if (plansWithErrors) {
                PlansWithErrorFragment.newInstance(deal)
            } else {
                ProviderPlanFragment.newInstance(deal)
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, fragment)
                .commit()
        }
    }
}
