/*
 * Hosts the terms screens in one container, starting with the list fragment and replacing it with
 * a detail fragment when a term is chosen. The fromDashboard extra switches navigation. When it is
 * false, replacements go on the back stack and back works normally. When it is true, nothing is
 * stacked and back presses are ignored, so the screen cannot be left with back.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import app.deal.base.BaseActivity
import app.deal.base.BaseFragment
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.Terms
import br.com.melrevia.android.apps.gardatra.ui.terms.detail.TermsDetailFragment
import br.com.melrevia.android.apps.gardatra.ui.terms.list.TermsListFragment

class TermsActivity : BaseActivity() {

    /**
     * getBooleanExtra defaults to false, so a missing extra gives normal back navigation.
     */
    val fromDashboard: Boolean? by lazy { intent.getBooleanExtra("fromDashboard", false) }

    private var termsListFragment: TermsListFragment? = null

    private fun showFragment(fragment: BaseFragment, tag: String = "") {
        val fragmentTransaction = supportFragmentManager
            .beginTransaction()
            .replace(R.id.contentLayout, fragment, tag)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Only keep a back stack when not opened from the dashboard
        if (fromDashboard == false) {
            // Example: list then detail pushes one entry, so back returns to the list.
            fragmentTransaction.addToBackStack("")
        }
        fragmentTransaction.commit()
    }

    fun showTermDetail(term: Terms) {
        showFragment(TermsDetailFragment.newInstance(term))
        setToolbarTitle(getString(R.string.terms_of_service_toolbar))
    }

    override fun onBackPressed() {
        // Back navigation is blocked when opened from the dashboard
        if (fromDashboard == false) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        termsListFragment = TermsListFragment.Factory.create()

        // After a configuration change the fragment manager restores the previous fragment, so a
        // second list is not added; the cast yields null if the detail was showing.
        if (supportFragmentManager.findFragmentById(R.id.contentLayout) == null) {
            supportFragmentManager.beginTransaction().add(R.id.contentLayout, termsListFragment!!).commit()
        } else {
            termsListFragment = supportFragmentManager.findFragmentById(R.id.contentLayout) as? TermsListFragment
        }
    }

    override fun onResume() {
        super.onResume()
        supportActionBar?.setTitle(getString(R.string.terms_of_service_toolbar))
    }

    /**
     * Returning false leaves menu item handling to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem) = false
    override fun getLayoutId() = R.layout.activity_content
    override fun initViews() {}
}
