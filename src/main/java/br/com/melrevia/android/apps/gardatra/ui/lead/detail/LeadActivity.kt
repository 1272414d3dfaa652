/*
 * Hosts a LeadFragment for the LeadUniqueUser passed as the "lead" intent extra, and closes at
 * once when that extra is missing.
 */
package br.com.melrevia.android.apps.gardatra.ui.lead.detail

import android.os.Bundle
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.LeadUniqueUser

class LeadActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_content
    }

    override fun initViews() {
        // Nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHomeButton()
        val lead = intent.getParcelableExtra<LeadUniqueUser>("lead")
        if (lead == null) {
            finish()
            return
        }
        // After recreation the fragment manager restores the existing fragment, so replacing again
        // would build a second one.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.contentLayout, LeadFragment.newInstance(lead))
            .commit()
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the title shows the detail string each time the screen returns.
        supportActionBar?.title = getString(R.string.detail)
    }
}
