/*
 * Contract for a typed, labelled filter that narrows a list of deals.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import androidx.annotation.StringRes

interface Filter<out T> {
    val type: FilterType
    @StringRes fun getLabelResId(): Int
    fun filterDeals(deals: List<@UnsafeVariance T>): List<T>
}
