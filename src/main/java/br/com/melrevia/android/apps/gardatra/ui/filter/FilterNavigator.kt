/*
 * Starts each filter screen for a result. The current filter, if there is one, goes in the
 * "filter" extra, which works because AbstractFilter is Parcelable. Each screen uses its own
 * request code: mileage 110, improvements 111, price 112, turnover 113, categories 114 and date
 * 115. The calling activity's result handling must match on these codes to tell which screen
 * replied.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import android.content.Intent
import app.deal.base.BaseActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.improvements.ImprovementsFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.mileage.MileageFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.price.PriceFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.deals.turnover.TurnoverFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.categories.CategoriesFilterActivity
import br.com.melrevia.android.apps.gardatra.ui.filter.leads.date.DateFilterActivity

object FilterNavigator {

    fun openCategoriesFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, CategoriesFilterActivity::class.java)
        // With a null filter, no extra is added, so the screen starts without a "filter" value.
        filter?.let { intent.putExtra("filter", it) }
        // This code has to stay distinct from the other five, or results from the two screens
        // could not be told apart.
        activity.startActivityForResult(intent, 114)
    }

    fun openDateFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, DateFilterActivity::class.java)
        filter?.let { intent.putExtra("filter", it) }
        activity.startActivityForResult(intent, 115)
    }

    fun openImprovementsFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, ImprovementsFilterActivity::class.java)
        filter?.let { intent.putExtra("filter", it) }
        activity.startActivityForResult(intent, 111)
    }

    fun openMileageFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, MileageFilterActivity::class.java)
        filter?.let { intent.putExtra("filter", it) }
        activity.startActivityForResult(intent, 110)
    }

    fun openPriceFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, PriceFilterActivity::class.java)
        filter?.let { intent.putExtra("filter", it) }
        activity.startActivityForResult(intent, 112)
    }

    fun openTurnoverFilter(activity: BaseActivity, filter: AbstractFilter<*>?) {
        val intent = Intent(activity, TurnoverFilterActivity::class.java)
        filter?.let { intent.putExtra("filter", it) }
        activity.startActivityForResult(intent, 113)
    }

}
