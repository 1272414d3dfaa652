// The views of layout fragment_deals found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_deals

import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Fragment.rootLayout is a FrameLayout here, while Activity.rootLayout in activity_login is a
 * ScrollView.
 */
val Fragment.rootLayout: FrameLayout get() = syntheticView(R.id.rootLayout)
/**
 * Fragment.swipeRefresh with the same id is also declared in fragment_dashboard; the import
 * decides which one is used.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = syntheticView(R.id.swipeRefresh)
/**
 * recyclerView and deals_recycler look up different ids; only the one present in the inflated
 * layout returns a view.
 */
val Fragment.recyclerView: RecyclerView get() = syntheticView(R.id.recyclerView)
val Fragment.deals_recycler: RecyclerView get() = syntheticView(R.id.deals_recycler)
val Fragment.dealsCountText: TextView get() = syntheticView(R.id.dealsCountText)
val Fragment.emptyLayout: LinearLayout get() = syntheticView(R.id.emptyLayout)
/**
 * Returns null when the fragment has no view or the layout lacks this id.
 */
val Fragment.errorText: TextView get() = syntheticView(R.id.errorText)
val Fragment.retryButton: Button get() = syntheticView(R.id.retryButton)
/**
 * Each read repeats the lookup in the fragment's view tree.
 */
val Fragment.progressBar: ProgressBar get() = syntheticView(R.id.progressBar)
