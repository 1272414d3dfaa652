/*
 * Contract for filter controls that take a type, clear themselves, and report to a callback.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

interface FilterView<T> {

    fun setFilterType(filterType: FilterType)

    fun clearFilter()

    fun setCallback(callback: Filter<T>)
}
