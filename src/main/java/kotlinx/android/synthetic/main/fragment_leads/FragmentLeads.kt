// The views of layout fragment_leads found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_leads

import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Here rootLayout is a FrameLayout, while the fragment_equipment and
 * fragment_financing_deal_selection packages declare it as a LinearLayout. Importing two of these
 * into one file makes rootLayout on a Fragment ambiguous.
 */
val Fragment.rootLayout: FrameLayout get() = syntheticView(R.id.rootLayout)
val Fragment.swipeRefresh: SwipeRefreshLayout get() = syntheticView(R.id.swipeRefresh)
val Fragment.leadsRecycler: RecyclerView get() = syntheticView(R.id.leadsRecycler)
/**
 * Each property keeps its id's own name, whether that name is snake_case or camelCase.
 */
val Fragment.sv_empty_leads_state: ScrollView get() = syntheticView(R.id.sv_empty_leads_state)
val Fragment.pb_leads: ProgressBar get() = syntheticView(R.id.pb_leads)
