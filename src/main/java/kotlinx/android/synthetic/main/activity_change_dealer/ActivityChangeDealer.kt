// The views of layout activity_change_dealer found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_change_dealer

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each read calls findViewById again; nothing is cached, so a loop should keep the view in a
 * local.
 */
val Activity.edtSearch: EditText get() = syntheticView(R.id.edtSearch)
/**
 * This works only after setContentView; before that, the read returns null.
 */
val Activity.btnClearSearch: ImageView get() = syntheticView(R.id.btnClearSearch)
/**
 * Activity.swipeRefresh here and Fragment.swipeRefresh in other packages have different receivers;
 * the import decides which one applies.
 */
val Activity.swipeRefresh: SwipeRefreshLayout get() = syntheticView(R.id.swipeRefresh)
val Activity.dealersRecycler: RecyclerView get() = syntheticView(R.id.dealersRecycler)
/**
 * A view of another class under this id fails with ClassCastException when the property is read.
 */
val Activity.progressBar: ProgressBar get() = syntheticView(R.id.progressBar)
val Activity.layEmptyView: LinearLayout get() = syntheticView(R.id.layEmptyView)
val Activity.tvNoResults: TextView get() = syntheticView(R.id.tvNoResults)
