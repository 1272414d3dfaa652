/*
 * Runs the dealer dashboard. It shows dealer statistics (an IQE progress value, 30-day counts and
 * a lead rate) and three stock charts: a quality bar chart, a price pie chart and a turnover bar
 * chart. onResume and the swipe gesture call loadData, which reads dealer_id from
 * SharedPreferences and asks the presenter for data. The presenter answers through the
 * DashboardView callbacks (loading flags, show methods, error methods, showTermsDialog). Every
 * chart entry carries an AbstractFilter as its data, so tapping a non-empty bar or slice passes
 * that filter to MainActivity.openStockWithFilter. bindViews must inject and attach before any
 * presenter call is made.
 */
package br.com.melrevia.android.apps.gardatra.ui.dashboard

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.deal.base.BaseFragment
import app.deal.ui.applyColorScheme
import app.errors.ApiFailure

import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.model.DealerStats
import br.com.melrevia.android.apps.gardatra.model.DealerUser
import br.com.melrevia.android.apps.gardatra.model.StockPrices
import br.com.melrevia.android.apps.gardatra.model.StockQuality
import br.com.melrevia.android.apps.gardatra.model.StockStats
import br.com.melrevia.android.apps.gardatra.model.StockTurnover
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.FewPicturesFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.NoDescriptionFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.NoPictureFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AboveAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.AveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.BelowAveragePriceFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.FifteenToThirtyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.FourtyFiveToSixtyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.OverNinetyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.SixtyToNinetyDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.ThirtyToFourtyFiveDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.ZeroToFifteenDaysTurnoverFilter
import br.com.melrevia.android.apps.gardatra.ui.main.MainActivity
import br.com.melrevia.android.apps.gardatra.ui.widget.SnackbarKt
import br.com.melrevia.android.apps.gardatra.util.FormatUtils

import com.fasterxml.jackson.databind.ObjectMapper
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import kotlinx.android.synthetic.main.fragment_dashboard.*

import java.net.UnknownHostException

import javax.inject.Inject

import kotlin.jvm.JvmStatic

/**
 * Serves as the presenter's view, the swipe-refresh listener and the value-selection listener for
 * all three charts.
 */
class DashboardFragment() : BaseFragment(), DashboardView, SwipeRefreshLayout.OnRefreshListener,
    OnChartValueSelectedListener {

    /**
     * Set by injection in bindViews. Because it is lateinit, reading it before injection throws
     * instead of returning null.
     */
    @Inject
    lateinit var dashboardPresenter: DashboardPresenter

    /**
     * Holds the dealer_id, the master_user JSON and the flag that records a dismissed
     * personal-data warning.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Used only to parse the stored master_user JSON into a DealerUser.
     */
    private val objectMapper = ObjectMapper()

    override fun onRefresh() {
        // A pull-to-refresh reloads everything in the same way onResume does.
        loadData()
    }

    override fun bindViews() {
        // Injection has to come first, because attachView is called on the field it fills.
        fragmentComponent.injectDashboardFragment(this)
        dashboardPresenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dashboard, container, false)
    }

    override fun onDestroy() {
        // onDestroy can run without bindViews having injected the presenter. Touching an
        // uninitialised lateinit would throw, so this check guards detachView.
        if (this::dashboardPresenter.isInitialized) {
            dashboardPresenter.detachView()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateActionBarTitle()
        // Reloads on every resume, so returning to the screen re-issues all three presenter
        // requests.
        loadData()
    }

    override fun onStart() {
        super.onStart()
        // Runs before onResume, and it already reads the presenter's configuration, so injection
        // must have happened by onStart.
        showPersonalDataWarning()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The synthetic view references resolve only after onCreateView has returned the inflated
        // layout, which is why setup happens here.
        setupSwipeRefresh()
        setupListeners()
    }

    override fun setStockStatsLoading(show: Boolean) {
        // Presenter callbacks can arrive after the view is gone, when synthetic lookups return
        // null. The content layout works as the loading placeholder: show=true makes it VISIBLE
        // and hides the chart group, and show=false does the reverse.
        if (stockStatsContentLayout != null) {
            stockStatsContentLayout.visibility = if (show) View.VISIBLE else View.GONE
            stockStatsGroup.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    override fun showStockStats(stockStats: StockStats) {
        updateQualityChart(stockStats)
        updatePriceChart(stockStats)
        updateTurnoverChart(stockStats)
    }

    override fun setDealerStatsLoading(show: Boolean) {
        // The null check covers swipeRefresh only. The other views inside the block are used
        // unguarded, on the basis that they exist whenever swipeRefresh does.
        swipeRefresh?.apply {
            isRefreshing = show

            // The label switches to the loading text while a load is running and back to the IQE
            // text when it finishes.
            refreshIcon.text =
                (if (show) getString(R.string.loading_iqe) else getString(R.string.iqe_text))
            iqeContentLoading.visibility = if (show) View.VISIBLE else View.GONE
            iqeContentLayout.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    override fun onStockStatsError(error: Throwable) {
        // Hides the charts so that stale or partial data is not left on screen, then reports the
        // error.
        stockStatsGroup?.visibility = View.GONE
        showError(error)
    }

    override fun onDealerStatsError(error: Throwable) {
        iqeContentLayout?.visibility = View.GONE
        showError(error)
    }

    override fun showError(throwable: Throwable) {
        // getString needs an attached fragment, and the snackbar needs the group as its anchor, so
        // the method returns silently if either one is missing.
        if (!isAdded || stockStatsGroup == null) return

        // The first matching type wins. Any unlisted throwable falls back to the generic message
        // with throwable.message formatted in, and that message may be null.
        val message =
            when (throwable) {
                is UnknownHostException -> getString(R.string.error_internet_unreachable)
                is ApiFailure.OperationTimeout -> getString(R.string.error_operation_timeout)
                is ApiFailure.ConnectionSpike -> getString(R.string.error_connection_spike)
                is ApiFailure.Forbidden -> getString(R.string.error_no_permission_accessing_data)
                else -> getString(R.string.error_unknown, throwable.message)
            }

        stockStatsGroup?.let {
            SnackbarKt.showShortText(it, message, 0)
        }
    }

    override fun showDealerStats(dealerStats: DealerStats) {
        // Only iqeProgress is null-checked. The value views inside the block are assumed to be
        // present alongside it.
        iqeProgress?.apply {
            setProgress(dealerStats.iqe)
            setText(dealerStats.iqe.toString())

            impressionsValue.text = dealerStats.impressions30days.toString()
            detailsValue.text = dealerStats.details30days.toString()
            leadsValue.text = dealerStats.leads30days.toString()
            turnoverValue.text = dealerStats.inventoryTurnoverDays.toString()
            // The lead rate is leads divided by details, times 100. For example, 5 leads over 200
            // details gives 2.5. With 0 details the rate is forced to 0.0 instead of dividing by
            // zero.
            abtTaxValue.text =
                FormatUtils.formatPercent(if (dealerStats.details30days == 0) 0.0 else (dealerStats.leads30days.toDouble() / dealerStats.details30days.toDouble()) * 100.0)
        }
    }

    override fun showTermsDialog() {
        // Does no dialog work itself. It delegates to the master-user check, which may open
        // MainActivity's dashboard path.
        applyMasterUserPermissions()
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        // Taps on empty bars or slices (y of 0 or less) are ignored. The cast relies on every
        // entry built below carrying an AbstractFilter, and on the host activity being
        // MainActivity.
        if (e != null && e.y > 0) {
            (activity as MainActivity).openStockWithFilter(e.data as AbstractFilter<*>)
        }
    }

    /**
     * Deselecting needs no action, because navigation happens on selection.
     */
    override fun onNothingSelected() {
    }

    private fun applyMasterUserPermissions() {
        // An absent key yields the "" default, and null or empty values skip parsing. Malformed
        // JSON makes Jackson's readValue throw.
        sharedPreferences.getString("master_user", "").let { value ->
            if (value != null && value.isNotEmpty()) {
                val user = objectMapper.readValue(value, DealerUser::class.java)

                // If either the dealer master flag or the group master flag is true,
                // MainActivity.openFromDashboard(true) is called.
                if (user.dealerMasterUser == true || user.groupMasterUser == true)
                    (activity as MainActivity).openFromDashboard(true)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Clears the title again when the fragment becomes visible, not only on resume.
        if (isVisibleToUser) {
            updateActionBarTitle()
        }
    }

    private fun updateActionBarTitle() {
        // Clears the title only when an activity is attached and isActiveFragment returns true.
        if (activity != null && isActiveFragment()) {
            (activity as MainActivity).supportActionBar?.setTitle("")
        }
    }

    private fun setupListeners() {
        swipeRefresh.setOnRefreshListener(this)
        personalDataWarningDismiss.setOnClickListener {
            // A click can arrive after the fragment has detached, so it is ignored then.
            if (!isAdded || activity == null) return@setOnClickListener
            // The flag is written with apply, which is asynchronous. Once it is saved,
            // showPersonalDataWarning never shows the panel again.
            sharedPreferences.edit().putBoolean("personal_data_protection_warning_dismissed", true)
                .apply()
            personalDataWarningPanel.visibility = View.GONE
        }
    }

    private fun showPersonalDataWarning() {
        val configuration = dashboardPresenter.getConfiguration()
        // The warning text is set every time, even when the panel stays hidden.
        personalDataWarning.text = configuration.personalDataProtectionWarning

        val dismissed = sharedPreferences.getBoolean("personal_data_protection_warning_dismissed",
            false)

        // This method only ever makes the panel visible. Its hidden state comes from the layout or
        // from the dismiss click.
        if (configuration.personalDataProtectionWarningVisible && !dismissed) {
            personalDataWarningPanel.visibility = View.VISIBLE
        }

    }

    private fun setupSwipeRefresh() {
        swipeRefresh.applyColorScheme()
    }

    private fun loadDealerStats(dealerId: Long) {
        // Forwards the same dealerId to the presenter's loadTerms.
        dashboardPresenter.loadTerms(dealerId)
    }

    private fun loadData() {

        // Falls back to 0L when no dealer id has been stored, and that value is passed on
        // unchanged.
        val dealerId = sharedPreferences.getLong("dealer_id", 0L)

        // Issues three requests in this order. Their results come back through the DashboardView
        // callbacks, not as return values.
        dashboardPresenter.getDealerStats(dealerId)
        dashboardPresenter.loadStockStats()

        loadDealerStats(dealerId)

    }

    private fun updateQualityChart(stockStats: StockStats) {
        // A null stockQuality leaves the chart unchanged. The pipeline order is build data, style
        // it, attach it to the chart, configure the axes, then redraw.
        stockStats.stockQuality?.let {
            val dataSet = buildQualityBarDataSet(it)
            styleImprovementsDataSet(dataSet)
            setupImprovementsChart(dataSet)
            configureImprovementsAxes()
            refreshImprovementsChart()
        }
    }

    private fun updateTurnoverChart(stockStats: StockStats) {
        // Follows the same pipeline as the quality chart. A null stockTurnover leaves this chart
        // unchanged.
        stockStats.stockTurnover?.let {
            val dataSet = buildTurnoverBarDataSet(it)
            styleTurnoverDataSet(dataSet)
            setupTurnoverChart(dataSet)
            configureTurnoverAxes()
            refreshTurnoverChart()
        }
    }

    private fun refreshImprovementsChart() {
        stockImprovementsChart?.let { chart ->
            chart.invalidate()
            chart.notifyDataSetChanged()
            chart.animateY(1200)
        }
    }

    private fun refreshTurnoverChart() {
        stockTurnoverChart?.let { chart ->
            chart.invalidate()
            chart.notifyDataSetChanged()
            chart.animateY(1200)
        }
    }

    private fun configureImprovementsAxes() {

        stockImprovementsChart?.let { chart ->
            val xAxis = chart.xAxis
            val axisLeft = chart.axisLeft
            val axisRight = chart.axisRight
            chart.legend.isEnabled = false

            // The label order must match the x positions 0, 1 and 2 in buildQualityBarDataSet.
            val subtitles = arrayOf(
                    getString(R.string.no_description),
                    getString(R.string.few_pictures),
                    getString(R.string.no_picture))

            configureBarAxes(xAxis, axisLeft, axisRight, subtitles)
        }
    }

    private fun configureTurnoverAxes() {
        stockTurnoverChart?.let { chart ->

            val xAxis = chart.xAxis
            val axisLeft = chart.axisLeft
            val axisRight = chart.axisRight
            chart.legend.isEnabled = false

            // These six labels line up with x positions 0 to 5 in buildTurnoverBarDataSet.
            val subtitles =
                    arrayOf(getString(R.string.zero_to_fifteen_days_turnover),
                            getString(R.string.fifteen_to_thirty_days_turnover),
                            getString(R.string.thirty_to_fourty_five_days_turnover),
                            getString(R.string.fourty_five_to_sixty_days_turnover),
                            getString(R.string.sixty_to_ninety_days_turnover),
                            getString(R.string.over_ninety_days_turnover))

            configureBarAxes(xAxis, axisLeft, axisRight, subtitles)
        }
    }

    private fun configureBarAxes(xAxis: XAxis, axisLeft: YAxis, axisRight: YAxis,
                                 subtitles: Array<String>) {
        // A granularity of 1 keeps labels on whole x positions. The final formatter indexes
        // subtitles with value.toInt(), so every x value must stay between 0 and subtitles.size -
        // 1, or the lookup throws.
        xAxis.granularity = 1f
        // Numeric axis labels are hidden; the x axis is labelled with the subtitles below
        xAxis.valueFormatter = IAxisValueFormatter { _, _ -> "" }

        // Hides the values on both y axes, so the bars show only their own value labels.
        axisLeft.valueFormatter = IAxisValueFormatter { _, _ -> "" }

        axisRight.valueFormatter = IAxisValueFormatter { _, _ -> "" }

        axisLeft.setDrawGridLines(false)
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        // Replaces the empty x formatter set above. Position 1.0, for example, maps to
        // subtitles[1].
        xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
            subtitles[value.toInt()]
        }

    }

    private fun styleImprovementsDataSet(dataSet: BarDataSet) {
        activity?.let {
            // Colours are applied to bars by entry index, so the three quality bars take the first
            // three colours.
            dataSet.colors =
                listOf(ContextCompat.getColor(it, R.color.colorPrimaryDark),
                    ContextCompat.getColor(it, R.color.colorPrimary),
                    ContextCompat.getColor(it, R.color.green),
                    ContextCompat.getColor(it, R.color.orange))

            dataSet.valueTextSize = 14f
        }
    }

    private fun styleTurnoverDataSet(dataSet: BarDataSet) {
        activity?.let {
            // Six colours for six turnover bars. After four, the palette repeats from the start.
            dataSet.colors =
                listOf(ContextCompat.getColor(it, R.color.colorPrimaryDark),
                    ContextCompat.getColor(it, R.color.colorPrimary),
                    ContextCompat.getColor(it, R.color.green),
                    ContextCompat.getColor(it, R.color.orange),
                    ContextCompat.getColor(it, R.color.colorPrimaryDark),
                    ContextCompat.getColor(it, R.color.colorPrimary))

            dataSet.valueTextSize = 14f
        }
    }

    private fun setupImprovementsChart(dataSet: BarDataSet) {
        stockImprovementsChart?.let { chart ->
            val data = BarData(dataSet)
            // Bar values are shown as whole numbers truncated by toInt, so 12.0 becomes "12".
            data.setValueFormatter(IValueFormatter { value, _, _, _ -> value.toInt().toString() })
            chart.data = data
            chart.setPinchZoom(false)
            chart.isDragEnabled = false
            chart.isScaleXEnabled = false
            chart.isScaleYEnabled = false
            chart.isDoubleTapToZoomEnabled = false
            chart.description = null
            // Routes bar taps to onValueSelected, which opens the stock list filtered by the
            // tapped entry.
            chart.setOnChartValueSelectedListener(this)
        }
    }

    private fun setupTurnoverChart(dataSet: BarDataSet) {
        stockTurnoverChart?.let { chart ->
            val data = BarData(dataSet)
            data.setValueFormatter(IValueFormatter { value, _, _, _ -> value.toInt().toString() })
            chart.data = data
            chart.setPinchZoom(false)
            chart.isDragEnabled = false
            chart.isScaleXEnabled = false
            chart.isScaleYEnabled = false
            chart.isDoubleTapToZoomEnabled = false
            chart.description = null
            chart.setOnChartValueSelectedListener(this)
        }
    }

    private fun updatePriceChart(stockStats: StockStats) {
        stockStats.stockPrices?.let {
            val pieDataSet = buildPricePieDataSet(it)
            stylePieDataSet(pieDataSet)
            setPieLegend()
            setupPieChart(pieDataSet)
            // The pie chart is only redrawn here, with no animation, unlike the two bar charts.
            stockPriceChart?.invalidate()
        }
    }

    private fun setPieLegend() {
        val pieLegend = stockPriceChart?.legend ?: return
        // The bar charts have their legends turned off, but the pie keeps a horizontal legend that
        // shows the slice labels.
        pieLegend.orientation = Legend.LegendOrientation.HORIZONTAL
    }

    private fun setupPieChart(pieDataSet: PieDataSet) {
        stockPriceChart?.let { chart ->
            val data = PieData(pieDataSet)
            // Slice values are shown as truncated whole numbers, the same as the bars.
            data.setValueFormatter(IValueFormatter { value, _, _, _ -> value.toInt().toString() })
            chart.data = data
            chart.setRotationEnabled(false)
            chart.description.isEnabled = false
            chart.setOnChartValueSelectedListener(this)
        }
    }

    private fun stylePieDataSet(pieDataSet: PieDataSet) {
        activity?.let {
            // Colours follow the entry order: above average is orange, below average is the dark
            // primary colour and average is green.
            pieDataSet.colors =
                listOf(ContextCompat.getColor(it, R.color.orange),
                    ContextCompat.getColor(it, R.color.colorPrimaryDark),
                    ContextCompat.getColor(it, R.color.green))

            pieDataSet.valueTextColor = ContextCompat.getColor(it, android.R.color.white)
            pieDataSet.valueTextSize = 14f
        }
    }

    private fun buildTurnoverBarDataSet(stockTurnover: StockTurnover): BarDataSet {

        val entries = arrayListOf<BarEntry>()

        // Each x position matches the subtitle index in configureTurnoverAxes. The filter stored
        // as entry data is what a tap passes to MainActivity.
        entries.add(BarEntry(0f,
            stockTurnover.days0to15.toFloat(),
            ZeroToFifteenDaysTurnoverFilter(R.id.zeroToFifteenDaysTurnoverImage)))
        entries.add(BarEntry(1f,
            stockTurnover.days15to30.toFloat(),
            FifteenToThirtyDaysTurnoverFilter(R.id.fifteenToThirtyDaysTurnoverImage)))
        entries.add(BarEntry(2f,
            stockTurnover.days30to45.toFloat(),
            ThirtyToFourtyFiveDaysTurnoverFilter(R.id.thirtyToFourtyFiveDaysImage)))
        entries.add(BarEntry(3f,
            stockTurnover.days45to60.toFloat(),
            FourtyFiveToSixtyDaysTurnoverFilter(R.id.fourtyFiveToSixtyDaysImage)))
        entries.add(BarEntry(4f,
            stockTurnover.days60to90.toFloat(),
            SixtyToNinetyDaysTurnoverFilter(R.id.sixtyToNinetyDaysImage)))
        entries.add(BarEntry(5f,
            stockTurnover.days90Plus.toFloat(),
            OverNinetyDaysTurnoverFilter(R.id.overNinetyDaysImage)))

        // A null label is used because the bar chart legends are disabled.
        return BarDataSet(entries, null)
    }

    private fun buildPricePieDataSet(stockPrices: StockPrices): PieDataSet {
        val entries = arrayListOf<PieEntry>()

        // The slice order (above, below, average) fixes which colour each slice gets in
        // stylePieDataSet.
        entries.add(PieEntry(stockPrices.above.toFloat(),
            getString(R.string.above),
            AboveAveragePriceFilter(R.id.aboveAveragePriceImage)))
        entries.add(PieEntry(stockPrices.below.toFloat(),
            getString(R.string.below),
            BelowAveragePriceFilter(R.id.belowAveragePriceImage)))
        entries.add(PieEntry(stockPrices.average.toFloat(),
            getString(R.string.average),
            AveragePriceFilter(R.id.averagePriceImage)))

        return PieDataSet(entries, null)
    }

    private fun buildQualityBarDataSet(stockQuality: StockQuality): BarDataSet {

        val entries = arrayListOf<BarEntry>()

        // Positions 0 to 2 match the no-description, few-pictures and no-picture labels used by
        // configureImprovementsAxes.
        entries.add(BarEntry(0f,
            stockQuality.noDescription.toFloat(),
            NoDescriptionFilter(R.id.noDescriptionImage)))
        entries.add(BarEntry(1f,
            stockQuality.fewPictures.toFloat(),
            FewPicturesFilter(R.id.fewPicturesImage)))
        entries.add(BarEntry(2f,
            stockQuality.noPictures.toFloat(),
            NoPictureFilter(R.id.noPictureImage)))

        return BarDataSet(entries, null)
    }

    companion object {

        /**
         * Creates an instance with no arguments, since the fragment needs no Bundle.
         */
        @JvmStatic
        fun newInstance() = DashboardFragment()
    }
}
