/*
 * Links each filter kind to its configuration, where several kinds share the range or the list
 * configuration.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

enum class FilterType(val config: FilterConfig) {
    INIT(PlaceholderFilter()),
    MILEAGE(RangeFilterConfig()),
    IMPROVEMENTS(RangeFilterConfig()),
    TURNOVER(RangeFilterConfig()),
    PRICE(RangeFilterConfig()),
    CATEGORY(ListFilterConfig()),
    DATE(ListFilterConfig())
}
