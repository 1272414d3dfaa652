// The views of layout activity_sync found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_sync

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.android.synthetic.syntheticView

/**
 * Looked up by id each time it is read, not once.
 */
val Activity.viewFlipper: ViewFlipper get() = syntheticView(R.id.viewFlipper)
val Activity.scrollView: ScrollView get() = syntheticView(R.id.scrollView)
/**
 * DonutProgress comes from the circleprogress library; the cast is checked only when the property
 * is read.
 */
val Activity.donut_progress: DonutProgress get() = syntheticView(R.id.donut_progress)
val Activity.sync_data_status_list: RecyclerView get() = syntheticView(R.id.sync_data_status_list)
val Activity.errorLayout: LinearLayout get() = syntheticView(R.id.errorLayout)
val Activity.txt_sync_error: TextView get() = syntheticView(R.id.txt_sync_error)
/**
 * Returns null if read before setContentView or when the layout lacks this id.
 */
val Activity.btn_retry: Button get() = syntheticView(R.id.btn_retry)
