/*
 * Base for the app's activities. onCreate shows the subclass's layout, takes that layout's toolbar
 * as the action bar and only then calls initViews, so subclasses find the action bar ready there.
 * The title, subtitle and home-button helpers do nothing when there is no action bar.
 */
package app.deal.base

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.di.AppComponent
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication

// Every screen's activity: it shows its layout, takes the layout's toolbar as its action bar and then
// sets up its views
abstract class BaseActivity : AppCompatActivity() {

    /**
     * The application's dependency graph, read again from the application object on each access.
     */
    val appComponent: AppComponent
        get() = (application as MelreViaRevendasApplication).applicationComponent

    abstract fun getLayoutId(): Int

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // A layout without a toolbar view skips this, and the action bar stays whatever the theme
        // gives.
        findViewById<Toolbar>(R.id.toolbar)?.let { setSupportActionBar(it) }
        initViews()
    }

    fun showHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun setToolbarTitle(title: String) {
        supportActionBar?.title = title
    }

    fun setActivitySubtitle(subtitle: String) {
        supportActionBar?.subtitle = subtitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow that showHomeButton shows behaves like the back key, and the event counts
        // as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
