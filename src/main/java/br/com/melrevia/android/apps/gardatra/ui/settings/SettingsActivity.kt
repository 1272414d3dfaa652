/*
 * Hosts SettingsFragment in contentLayout and tells its caller whether any setting changed. The
 * fragment's onSettingsChanged sets hasUpdate. Leaving through back or the home button sets
 * RESULT_OK only when hasUpdate is set, and the saved state keeps hasUpdate across recreation.
 */
package br.com.melrevia.android.apps.gardatra.ui.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.R
import org.jetbrains.anko.browse

class SettingsActivity : BaseActivity(), SettingsFragment.SettingsListener {

    companion object {
        const val EXTRA_HAS_UPDATE = "has_update"
    }

    private lateinit var settingsFragment: SettingsFragment
    private var hasUpdate: Boolean = false

    override fun getLayoutId() = R.layout.activity_content

    override fun initViews() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the fragment instead of to super.
        settingsFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives it.
        setResultIfUpdated()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHomeButton()

        savedInstanceState?.let {
            // The key check keeps the false default when the bundle lacks the flag.
            if (it[EXTRA_HAS_UPDATE] != null) {
                hasUpdate = it.getBoolean(EXTRA_HAS_UPDATE)
            }
        }

        val fragment = fragmentManager.findFragmentById(R.id.contentLayout)

        // After recreation the framework restores the fragment, so reusing it avoids adding a
        // second copy.
        if (fragment == null) {
            settingsFragment = SettingsFragment.newInstance()

            fragmentManager
                    .beginTransaction()
                    .replace(R.id.contentLayout, settingsFragment)
                    .commit()
        } else {
            settingsFragment = fragment as SettingsFragment
        }

        // The listener is set on every onCreate, including when the fragment was restored, so
        // changes reach this instance.
        settingsFragment.setListener(this)
    }

    override fun onSettingsChanged() {
        hasUpdate = true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                setResultIfUpdated()
                super.onOptionsItemSelected(item)
            }
            R.id.helpItem -> {
                browse("https://helpdesk.provider.example/servicedesk/customer/portal/1/group/7")
            }
        }
        // Every item is reported as handled, including ones not matched above.
        return true
    }

    private fun setResultIfUpdated() {
        if (hasUpdate) {
            setResult(Activity.RESULT_OK, Intent())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(EXTRA_HAS_UPDATE, hasUpdate)
    }
}
