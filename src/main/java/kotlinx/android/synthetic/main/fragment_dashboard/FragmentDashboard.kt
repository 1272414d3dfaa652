// The views of layout fragment_dashboard found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
// Typed as the layout's stand-in view until its class is on the classpath:
// iqeProgress is a com.github.lzyzsd.circleprogress.DonutProgress.
// stockPriceChart is a com.github.mikephil.charting.charts.PieChart.
// stockImprovementsChart is a com.github.mikephil.charting.charts.BarChart.
// stockTurnoverChart is a com.github.mikephil.charting.charts.BarChart.
package kotlinx.android.synthetic.main.fragment_dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Fragment.swipeRefresh: SwipeRefreshLayout get() = syntheticView(R.id.swipeRefresh)
val Fragment.personalDataWarningPanel: LinearLayout get() = syntheticView(R.id.personalDataWarningPanel)
val Fragment.personalDataWarning: TextView get() = syntheticView(R.id.personalDataWarning)
val Fragment.personalDataWarningDismiss: TextView get() = syntheticView(R.id.personalDataWarningDismiss)
val Fragment.refreshIcon: TextView get() = syntheticView(R.id.refreshIcon)
val Fragment.iqeContentLoading: ProgressBar get() = syntheticView(R.id.iqeContentLoading)
val Fragment.iqeContentLayout: LinearLayout get() = syntheticView(R.id.iqeContentLayout)
val Fragment.iqeProgress: View get() = syntheticView(R.id.iqeProgress)
val Fragment.impressionsValue: TextView get() = syntheticView(R.id.impressionsValue)
val Fragment.detailsValue: TextView get() = syntheticView(R.id.detailsValue)
val Fragment.leadsValue: TextView get() = syntheticView(R.id.leadsValue)
val Fragment.turnoverValue: TextView get() = syntheticView(R.id.turnoverValue)
val Fragment.abtTaxValue: TextView get() = syntheticView(R.id.abtTaxValue)
val Fragment.stockStatsContentLayout: LinearLayout get() = syntheticView(R.id.stockStatsContentLayout)
val Fragment.stockStatsGroup: LinearLayout get() = syntheticView(R.id.stockStatsGroup)
val Fragment.stockPriceChart: FrameLayout get() = syntheticView(R.id.stockPriceChart)
val Fragment.stockImprovementsChart: FrameLayout get() = syntheticView(R.id.stockImprovementsChart)
val Fragment.stockTurnoverChart: FrameLayout get() = syntheticView(R.id.stockTurnoverChart)
