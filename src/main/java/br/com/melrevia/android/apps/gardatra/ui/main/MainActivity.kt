/*
 * Runs the app's main screen, where a bottom navigation bar swaps five fragments from a fixed list
 * into one content container and a filter bar above them passes filter choices to whichever
 * fragment is current. Position indices into that list tie the parts together: showFragment
 * records currentPosition, and the header, add-deal buttons, toolbar scrolling, search item
 * visibility and the filter target are all read from it. Filter choices come back through
 * onActivityResult, are stored on FilterBarItem views keyed by FilterType, and are pushed to the
 * current fragment only when it is the deals or leads list. setupViews has to run before any page
 * is shown, because it fills appBarLayout, the fragment list and the filter bar map that
 * showFragment and applyFilter read.
 */
package br.com.melrevia.android.apps.gardatra.ui.main

import android.Manifest
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentTransaction
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.application.MelreViaRevendasApplication
import br.com.melrevia.android.apps.gardatra.job.DealsSyncJob
import br.com.melrevia.android.apps.gardatra.ui.call.list.CallTrackingFragment
import br.com.melrevia.android.apps.gardatra.ui.dashboard.DashboardFragment
import br.com.melrevia.android.apps.gardatra.ui.deal.list.DealsFragment
import br.com.melrevia.android.apps.gardatra.ui.filter.AbstractFilter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterBarItem
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterNavigator
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterType
import br.com.melrevia.android.apps.gardatra.ui.filter.Filter
import br.com.melrevia.android.apps.gardatra.ui.filter.FilterView
import br.com.melrevia.android.apps.gardatra.ui.filter.RangeFilterConfig
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.IntervalDateFilter
import br.com.melrevia.android.apps.gardatra.ui.financing.HomeFinancingFragment
import br.com.melrevia.android.apps.gardatra.ui.lead.list.LeadsFragment
import br.com.melrevia.android.apps.gardatra.util.AnimationHelper
import br.com.melrevia.android.apps.gardatra.util.DialogUtils
import br.com.melrevia.android.apps.gardatra.util.FormatUtils
import app.deal.base.BaseActivity
import app.deal.base.BaseFragment
import app.deal.flow.DealNavigator
import app.di.PresenterComponent
import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements View.OnClickListener so the two add-deal buttons share one onClick handler.
 */
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds one FilterBarItem per FilterType, filled by setupFilterBar; each item also keeps the
     * filter currently chosen for its type. Lookups use !!, so every FilterType that reaches
     * applyFilter, clearFilter or a click handler must have been registered there first.
     */
    private val filterBarItems = mutableMapOf<FilterType, FilterBarItem>()
    private lateinit var appBarLayout: AppBarLayout
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Index into fragments of the page on screen; -1 until the first showFragment call. It is
     * saved and restored across recreation under EXTRA_CURRENT_POSITION.
     */
    private var currentPosition = -1
    /**
     * Filled by initFragments in a fixed order, so index 0 is dashboard, 1 deals, 2 leads, 3 call
     * tracking and 4 financing; every numeric position in this class refers to that order.
     */
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Maps each bottom-navigation item to a fragment index; returning true lets the bar mark the
     * item selected, and false for an unknown id leaves the selection unchanged.
     */
    private val navigationListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {
            R.id.action_calls -> {
                // The calls page goes through the permission check, and requestStoragePermission
                // shows index 3 only when it is granted.
                requestStoragePermission(3)
                true
            }
            R.id.action_dashboard -> {
                showFragment(0)
                true
            }

            R.id.action_finance -> {
                showFragment(4)
                true
            }

            R.id.action_leads -> {
                showFragment(2)
                true
            }

            R.id.action_stock -> {
                showFragment(1)
                true
            }
            else -> false
        }
    }

    /**
     * Builds the presenter component from the application-wide component and injects this
     * activity, which fills sharedPreferences; this must have run before restoreOrShowDefaultPage,
     * setupBottomNavigation or onResume read it.
     */
    override fun initViews() {
        val applicationComponent = (application as MelreViaRevendasApplication).applicationComponent
        PresenterComponent.builder()
                .appComponent(applicationComponent)
                .build()
                .injectMainActivity(this)
    }

    override fun getLayoutId() = R.layout.activity_main


    /**
     * Aplica o filtro selecionado.
     *
     * @param filter filtro para ser aplicado
     */
    private fun applyFilter(filter: AbstractFilter<*>) {
        // The filter is stored on its bar item and the item is marked selected before forwarding,
        // so the bar shows the choice even when the current fragment does not receive it.
        val filterType = filter.type
        val item = filterBarItems[filterType]!!
        item.filter = filter
        item.setItemSelection(true)

        when (filter.type.config) {
            is RangeFilterConfig -> {
                applyFilterToFragment(filter)
            }
            else -> {
                applyFilterToFragment(filter)

            }
        }
    }

    /**
     * Limpa o filtro.
     *
     * @param filterType tipo de filtro para ser limpo
     */
    private fun clearFilter(filterType: FilterType) {
        // Clearing does not push an empty filter; it tells the current fragment, if it is a
        // FilterView, which type changed, and other fragments ignore it.
        val item = filterBarItems[filterType]!!
        item.filter = null
        item.setItemSelection(false)
        notifyFilterTypeChanged(filterType)
    }

    private fun refreshDeals() {
        // Only the deals list reloads; on any other current page this does nothing.
        val fragment = getCurrentFragment()
        if (fragment is DealsFragment) {
            fragment.refreshDeals()
        }
    }

    /**
     * Aplica o filtro no fragment.
     *
     * @param filteringRule regras de filtragem
     */
    private fun <T> applyFilterToFragment(filteringRule: Filter<T>) {
        // The filter reaches a fragment only while the deals or leads page is current; a filter
        // applied on another page stays stored in filterBarItems and no fragment receives it from
        // here.
        val fragment = getCurrentFragment()
        if (fragment is DealsFragment || fragment is LeadsFragment) {
            (fragment as FilterView<T>).setCallback(filteringRule)
        }
    }

    /**
     * Notifica que o tipo do filtro foi alterado.
     *
     * @param filterType tipo para ser enviado
     */
    private fun notifyFilterTypeChanged(filterType: FilterType) {
        val fragment = getCurrentFragment()
        if (fragment is FilterView<*>) {
            fragment.setFilterType(filterType)
        }
    }

    /**
     * Only successful results with a non-null Intent are handled. Codes 110 through 115 all go to
     * handleFilterResult, 109 and 118 reload the deals list, and 1234 rebuilds the views and
     * returns to the dashboard.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                109 -> refreshDeals()
                110, 111,
                112, 113,
                114, 115 -> handleFilterResult(data)
                118 -> refreshDeals()
                1234 -> resetToDashboard()
            }
        }
    }

    /**
     * Rebinds views and listeners through setupViews, then shows index 0 and selects the dashboard
     * item in the bottom bar.
     */
    private fun resetToDashboard() {
        setupViews()
        showFragment(0, R.id.action_dashboard)
    }

    /**
     * Manipula o resultado da atividade de filtragem.
     *
     * @param data Itens retornados na Intent.
     */
    private fun handleFilterResult(data: Intent) {
        // A result without filter_type is ignored. With filter_type but no filter extra, that type
        // is cleared; a filter extra that reads back as null is also ignored.
        if (data.hasExtra("filter_type")) {
            val filterType = data.getSerializableExtra("filter_type") as FilterType
            if (data.hasExtra("filter")) {
                val filter = data.getParcelableExtra<AbstractFilter<*>>("filter")
                filter?.let {
                    applyFilter(it)
                }
            } else {
                clearFilter(filterType)
            }
        }

    }

    /**
     * Returns true for every item, so the superclass is never consulted; only settingsItem
     * triggers an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.settingsItem) {
            MainNavigator.openSettingsForResult(this)
        }
        return true
    }

    /**
     * Order matters: setupViews fills the fields that showFragment and applyFilter read.
     * setDefaultDateFilter runs last, after a page has been chosen, so the date filter reaches a
     * fragment only if the deals or leads page is current at that moment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        restoreOrShowDefaultPage()
        syncDeals()
        setDefaultDateFilter()
    }

    /**
     * Builds a window from 30 days before today up to today, both ends formatted as dd/MM/yyyy in
     * the pt-BR locale. It subtracts days, not a calendar month, so the start lies 30 days back
     * whatever the month length, and the filter is stored on the DATE bar item like any chosen
     * filter.
     */
    private fun setDefaultDateFilter() {
        val today = FormatUtils.formatDate(Calendar.getInstance().timeInMillis, "dd/MM/yyyy", Locale("pt", "BR"))
        val oneMonthAgo = Calendar.getInstance()
        oneMonthAgo.add(Calendar.DAY_OF_MONTH, -30)
        val date = FormatUtils.formatDate(oneMonthAgo.timeInMillis, "dd/MM/yyyy", Locale("pt", "BR"))
        val dateFilter = IntervalDateFilter(0, date, today)
        applyFilter(dateFilter)
    }

    /**
     * The order of the adds defines the position indices, so a new page must go at the index that
     * navigationListener, updateHeaderForPosition and updateToolbarScroll expect.
     */
    private fun initFragments() {
        val dashboardFragment = DashboardFragment.newInstance()
        val dealsFragment = DealsFragment.createFragment()
        val leadsFragment = LeadsFragment.newInstance(true)
        val callTrackingFragment = CallTrackingFragment.create()
        val financingHomeFragment = HomeFinancingFragment.create()
        fragments.add(dashboardFragment)
        fragments.add(dealsFragment)
        fragments.add(leadsFragment)
        fragments.add(callTrackingFragment)
        fragments.add(financingHomeFragment)
    }

    /**
     * A stored page_to_show wins once: it is shown with the leads item passed as the bar selection
     * whatever page was stored, and the key is removed so the next start does not repeat it.
     * Otherwise the dashboard is shown only if the container is empty, which leaves a fragment
     * restored by the system in place.
     */
    private fun restoreOrShowDefaultPage() {
        when {
            sharedPreferences.contains("page_to_show") -> {
                showFragment(sharedPreferences.getInt("page_to_show", 0), R.id.action_leads)
                sharedPreferences.edit().remove("page_to_show").apply()
            }
            supportFragmentManager.findFragmentById(R.id.contentLayout) == null -> showFragment(0)
        }
    }

    /**
     * Picks READ_MEDIA_IMAGES on API 33 and above and READ_EXTERNAL_STORAGE below. The page switch
     * happens in the Dexter callback, so showFragment runs only once the check result arrives, not
     * before this method returns.
     */
    private fun requestStoragePermission(position: Int, itemId: Int? = null) {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }

        Dexter.withContext(this)
                .withPermissions(permission)
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionRationaleShouldBeShown(list: List<PermissionRequest>?, token: PermissionToken?) {
                        DialogUtils.showPermissionRationale(this@MainActivity, token)
                    }

                    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                        report?.let {
                            // Any denied permission sends the user to the dashboard and shows a
                            // message in mainContainer instead of the requested page; a null
                            // report does nothing.
                            if (it.deniedPermissionResponses.isEmpty()) {
                                showFragment(position, itemId)
                            } else {
                                showFragment(
                                        0,
                                        R.id.action_dashboard
                                )
                                DialogUtils.showStoragePermissionMessage(
                                        findViewById<ConstraintLayout>(
                                                R.id.mainContainer
                                        )
                                )
                            }
                        }
                    }
                }).check()
    }

    /**
     * Resets every bar item, then clears the filter on the current fragment only.
     */
    private fun clearAllFilters() {
        filterBarItems.forEach {
            it.value.reset()
        }
        resetFragmentFilters()
    }

    private fun resetFragmentFilters() {
        val fragment = getCurrentFragment()
        if (fragment is FilterView<*>) {
            fragment.clearFilter()
        }
    }

    /**
     * Financing at index 4 gets no scroll flags, so its toolbar stays put; other pages let the
     * toolbar scroll away, come back on any upward scroll and snap fully open or closed.
     */
    private fun updateToolbarScroll(position: Int) {
        val toolbar = appBarLayout.findViewById<Toolbar>(R.id.toolbar)
        val toolbarLayoutParams = toolbar.layoutParams as AppBarLayout.LayoutParams
        toolbarLayoutParams.scrollFlags =
                if (position == 4) 0 else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or
                        AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so onRestoreInstanceState can match the fragment the system restores to a list
        // entry.
        outState.putInt(EXTRA_CURRENT_POSITION, currentPosition)
    }

    /**
     * The fragment manager restores its own fragment instance, separate from the ones
     * initFragments created in onCreate. If it has the same class as the entry at the saved
     * position, it replaces that entry so later calls reach the fragment on screen; an
     * out-of-range or mismatched position leaves the list unchanged.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        currentPosition = savedInstanceState.getInt(EXTRA_CURRENT_POSITION)
        (supportFragmentManager.findFragmentById(R.id.contentLayout) as? BaseFragment)?.let {
            if (currentPosition in fragments.indices && it.javaClass == fragments[currentPosition].javaClass) {
                fragments[currentPosition] = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing dealer_name gives an empty title.
        setToolbarTitle(sharedPreferences.getString("dealer_name", "") ?: "")
        findViewById<FloatingActionsMenu>(R.id.addDealMenuFab).collapse()
        // Reapplies the header for the current page; with currentPosition still -1 the filter bar
        // is hidden.
        updateHeaderForPosition(currentPosition)
    }

    /**
     * Falls back to index 0 when currentPosition is out of range, including -1 before the first
     * page is shown, so callers get a fragment as long as the list is not empty.
     */
    private fun getCurrentFragment(): BaseFragment {
        return try {
            fragments[currentPosition]
        } catch (e: Exception) {
            fragments[0]
        }
    }

    /**
     * Expects the search item to come first in menu_main. It is visible only on the deals page,
     * and invalidateOptionsMenu in showFragment rebuilds the menu on every page change.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val searchItem = menu?.getItem(0)
        searchItem?.isVisible = currentPosition == 1
        setupSearchView(menu)
        return true
    }

    private fun setupSearchView(menu: Menu?) {
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        // The cast is non-null, so menu_main must contain searchItem with a SearchView as its
        // action view.
        val searchView = menu?.findItem(R.id.searchItem)?.actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitted text goes to the current fragment only if it implements ValueCallback;
            // returning true marks the submit as handled, so SearchView does not start its own
            // search intent.
            override fun onQueryTextSubmit(s: String?): Boolean {
                val fragment = getCurrentFragment()
                if (fragment is ValueCallback) {
                    (fragment as ValueCallback).onValueSelected(s)
                }
                return true
            }

            // Returning false leaves typing to SearchView's default handling, so fragments get a
            // query only on submit.
            override fun onQueryTextChange(s: String?): Boolean {
                return false
            }
        })
    }

    /**
     * Called from onCreate and from resetToDashboard; each call runs initFragments and binds the
     * navigation, filter bar, button and search handling again.
     */
    private fun setupViews() {
        appBarLayout = findViewById(R.id.appBarLayout)
        initFragments()
        setupBottomNavigation()
        setupFilterBar()
        setupFabs()
        // Handles an ACTION_SEARCH intent that started the activity. In onCreate no page is
        // current yet, so the query goes to index 0, and only if that fragment is a ValueCallback.
        handleSearchIntent(intent)
    }

    private fun handleSearchIntent(intent: Intent) {
        if (Intent.ACTION_SEARCH == intent.action) {
            val fragment = getCurrentFragment()
            if (fragment is ValueCallback) {
                (fragment as ValueCallback).onValueSelected(intent.getStringExtra(SearchManager.QUERY))
            }
        }
    }

    /**
     * setIntent is not called, so getIntent keeps returning the intent that started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleSearchIntent(intent)
    }

    /**
     * The two add buttons share this activity's onClick; the overlay view is hidden while the menu
     * is open and shown again when it closes.
     */
    private fun setupFabs() {
        findViewById<FloatingActionButton>(R.id.addUsedDealFab).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.addNewDealFab).setOnClickListener(this)
        findViewById<FloatingActionsMenu>(R.id.addDealMenuFab)
                .setOnFloatingActionsMenuUpdateListener(object :
                        FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
                    override fun onMenuExpanded() {
                        findViewById<View>(R.id.menuCollapsedView).visibility = View.GONE
                    }

                    override fun onMenuCollapsed() {
                        findViewById<View>(R.id.menuCollapsedView).visibility = View.VISIBLE
                    }
                })
    }

    /**
     * Binds each FilterType to its bar view. The map is read when the item is tapped, so the
     * filter screen gets the filter stored at that moment, or null if none, and its result comes
     * back through onActivityResult.
     */
    private fun setupFilterBar() {
        val dealPriceFilterItem = findViewById<FilterBarItem>(R.id.priceText)
        filterBarItems[FilterType.PRICE] = dealPriceFilterItem
        val dealImprovementsFilterItem = findViewById<FilterBarItem>(R.id.improvementsText)
        filterBarItems[FilterType.IMPROVEMENTS] = dealImprovementsFilterItem
        val dealMileageFilterItem = findViewById<FilterBarItem>(R.id.mileageText)
        filterBarItems[FilterType.MILEAGE] = dealMileageFilterItem
        val dealTurnoverFilterItem = findViewById<FilterBarItem>(R.id.turnoverText)
        filterBarItems[FilterType.TURNOVER] = dealTurnoverFilterItem
        val leadCategoryFilterItem = findViewById<FilterBarItem>(R.id.leadCategoryText)
        filterBarItems[FilterType.CATEGORY] = leadCategoryFilterItem
        val leadDateFilterItem = findViewById<FilterBarItem>(R.id.leadDateText)
        filterBarItems[FilterType.DATE] = leadDateFilterItem

        dealPriceFilterItem.setOnClickListener {
            FilterNavigator.openPriceFilter(this@MainActivity,
                    filterBarItems[FilterType.PRICE]!!.filter)
        }

        dealImprovementsFilterItem.setOnClickListener {
            FilterNavigator.openImprovementsFilter(this@MainActivity,
                    filterBarItems[FilterType.IMPROVEMENTS]!!.filter)
        }

        dealMileageFilterItem.setOnClickListener {
            FilterNavigator.openMileageFilter(this@MainActivity,
                    filterBarItems[FilterType.MILEAGE]!!.filter)
        }

        dealTurnoverFilterItem.setOnClickListener {
            FilterNavigator.openTurnoverFilter(this@MainActivity,
                    filterBarItems[FilterType.TURNOVER]!!.filter)
        }

        leadCategoryFilterItem.setOnClickListener {
            FilterNavigator.openCategoriesFilter(this@MainActivity,
                    filterBarItems[FilterType.CATEGORY]!!.filter)
        }

        leadDateFilterItem.setOnClickListener {
            FilterNavigator.openDateFilter(this@MainActivity,
                    filterBarItems[FilterType.DATE]!!.filter)
        }
    }

    /**
     * Removes the calls item when call tracking is off; when it is on, adds the item at order 3
     * only while the menu holds fewer than five items.
     */
    private fun setupBottomNavigation() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigation)

        if (!isCallTrackingEnabled()) {
            bottomNavigationView.menu.removeItem(R.id.action_calls)
        } else {
            if (bottomNavigationView.menu.size() < 5) {
                bottomNavigationView.menu.add(
                        Menu.NONE,
                        R.id.action_calls,
                        3,
                        R.string.calls
                ).setIcon(R.drawable.ic_call_white_24dp)
            }
        }
        bottomNavigationView.labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
        bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener)
    }

    private fun isCallTrackingEnabled(): Boolean {
        return sharedPreferences.getBoolean("dealer_call_tracking_enable", false)
    }

    /**
     * Exibe o fragment de acordo com a posição passada por paramêtro.
     *
     * @param newPosition Posição do item selecionado.
     */
    private fun showFragment(newPosition: Int, itemId: Int? = null) {
        // Replaces the container with the list entry, then updates the screen around it: expands
        // the app bar, rebuilds the options menu, sets the header, shows the add-deal buttons only
        // on the deals page and sets toolbar scrolling. newPosition must be a valid index into
        // fragments.
        supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, fragments[newPosition])
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()

        appBarLayout.setExpanded(true, true)
        invalidateOptionsMenu()
        updateHeaderForPosition(newPosition)
        setFabVisible(newPosition == 1)
        updateToolbarScroll(newPosition)

        // When leaving a different page, onDestroy is called directly on the outgoing list entry;
        // showing the current page again skips this.
        if (currentPosition != -1 && currentPosition != newPosition) {
            fragments[currentPosition].onDestroy()
        }

        currentPosition = newPosition

        // Setting selectedItemId makes the bottom bar run navigationListener for that item, which
        // calls showFragment again with the item's own index and no itemId, so the selection does
        // not recurse.
        itemId?.let {
            findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = it
        }
    }

    /**
     * The menu is animated in through AnimationHelper when shown but hidden at once otherwise;
     * both add buttons follow the same flag, and the menu is collapsed in either case.
     */
    private fun setFabVisible(isVisible: Boolean) {
        when {
            isVisible -> {
                val floatingActionsMenu = findViewById<FloatingActionsMenu>(R.id.addDealMenuFab)
                AnimationHelper.showScaleUp(this@MainActivity,
                        floatingActionsMenu)
            }
            else -> findViewById<FloatingActionsMenu>(R.id.addDealMenuFab).visibility =
                    View.GONE
        }

        val useNewRideButton = findViewById<FloatingActionButton>(R.id.addUsedDealFab)
        useNewRideButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        val useUsedCarButton = findViewById<FloatingActionButton>(R.id.addNewDealFab)
        useUsedCarButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        findViewById<FloatingActionsMenu>(R.id.addDealMenuFab).collapse()
    }

    /**
     * The used-deal button passes false and the new-deal button passes true to startAddDeal;
     * clicks on other views are ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.addUsedDealFab -> {
                DealNavigator.startAddDeal(this, false)
            }
            R.id.addNewDealFab -> {
                DealNavigator.startAddDeal(this, true)
            }
        }
    }

    /**
     * Also called from updateHeaderForPosition for every page other than 1 and 2; the bar comes
     * back when one of those pages is shown or the activity resumes on it.
     */
    fun hideFilterBar() {
        findViewById<RelativeLayout>(R.id.filterBar).visibility = View.GONE
    }

    /**
     * Only the deals page (1) and the leads page (2) have a filter bar; each shows its own sub-bar
     * and hides the other's.
     */
    private fun updateHeaderForPosition(position: Int) {
        when (position) {
            1 -> setDealsHeaderVisible(true)
            2 -> setLeadsHeaderVisible(true)
            else -> hideFilterBar()
        }
    }

    private fun setLeadsHeaderVisible(visible: Boolean) {
        findViewById<RelativeLayout>(R.id.filterBar).visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.leadsFilterBar).visibility = View.VISIBLE
        findViewById<HorizontalScrollView>(R.id.dealsFilterBar).visibility = View.GONE
    }

    private fun setDealsHeaderVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.filterBar).visibility = visibility
        findViewById<HorizontalScrollView>(R.id.dealsFilterBar).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.leadsFilterBar).visibility = View.GONE
    }

    /**
     * Switches to deals, resets every stored filter and only then applies the given one.
     * currentPosition is already 1 after showFragment, so the deals fragment receives the filter
     * even though the replace transaction is committed later.
     */
    fun openStockWithFilter(filter: AbstractFilter<*>) {
        showFragment(1, R.id.action_stock)
        clearAllFilters()
        applyFilter(filter)
    }

    /**
     * Scheduled on every onCreate, including after recreation.
     */
    private fun syncDeals() {
        val useCase = DealsSyncJob.Scheduler
        useCase.schedule()
    }

    fun openFromDashboard(fromDashboard: Boolean) {
        MainNavigator.openTerms(this, fromDashboard)
    }

    /**
     * Starts the action mode on the toolbar view rather than on the activity and returns null when
     * the view does not start one.
     */
    fun startToolbarActionMode(actionModeCallback: ActionMode.Callback): ActionMode? {
        return appBarLayout.findViewById<Toolbar>(R.id.toolbar).startActionMode(actionModeCallback)
    }

    companion object {
        /**
         * Bundle key under which currentPosition is saved and restored.
         */
        internal const val EXTRA_CURRENT_POSITION = "current_position"
    }
}
