// The views of layout fragment_dashboard found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_dashboard

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.melrevia.android.apps.gardatra.R
import com.github.lzyzsd.circleprogress.DonutProgress
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import kotlinx.android.synthetic.syntheticView

/**
 * Fragment.swipeRefresh with the same id is declared in fragment_deals too; importing both
 * packages makes the name ambiguous.
 */
val Fragment.swipeRefresh: SwipeRefreshLayout get() = syntheticView(R.id.swipeRefresh)
/**
 * Uses the fragment's view, which is null before onCreateView and after onDestroyView, so the read
 * then gives null.
 */
val Fragment.personalDataWarningPanel: LinearLayout get() = syntheticView(R.id.personalDataWarningPanel)
val Fragment.personalDataWarning: TextView get() = syntheticView(R.id.personalDataWarning)
val Fragment.personalDataWarningDismiss: TextView get() = syntheticView(R.id.personalDataWarningDismiss)
val Fragment.refreshIcon: TextView get() = syntheticView(R.id.refreshIcon)
/**
 * Each read walks the fragment's view tree again.
 */
val Fragment.iqeContentLoading: ProgressBar get() = syntheticView(R.id.iqeContentLoading)
val Fragment.iqeContentLayout: LinearLayout get() = syntheticView(R.id.iqeContentLayout)
/**
 * The donut comes from the circleprogress library; the charts below come from the charting
 * library's PieChart and BarChart.
 */
val Fragment.iqeProgress: DonutProgress get() = syntheticView(R.id.iqeProgress)
val Fragment.impressionsValue: TextView get() = syntheticView(R.id.impressionsValue)
val Fragment.detailsValue: TextView get() = syntheticView(R.id.detailsValue)
val Fragment.leadsValue: TextView get() = syntheticView(R.id.leadsValue)
val Fragment.turnoverValue: TextView get() = syntheticView(R.id.turnoverValue)
val Fragment.abtTaxValue: TextView get() = syntheticView(R.id.abtTaxValue)
val Fragment.stockStatsContentLayout: LinearLayout get() = syntheticView(R.id.stockStatsContentLayout)
val Fragment.stockStatsGroup: LinearLayout get() = syntheticView(R.id.stockStatsGroup)
/**
 * The type is checked only when read, so an id held by a different view class fails with
 * ClassCastException there.
 */
val Fragment.stockPriceChart: PieChart get() = syntheticView(R.id.stockPriceChart)
val Fragment.stockImprovementsChart: BarChart get() = syntheticView(R.id.stockImprovementsChart)
/**
 * Keep chart references in locals while configuring them, since every read repeats the lookup.
 */
val Fragment.stockTurnoverChart: BarChart get() = syntheticView(R.id.stockTurnoverChart)
