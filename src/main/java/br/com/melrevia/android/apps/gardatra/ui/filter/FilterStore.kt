/*
 * Keeps at most one deal filter for each filter type.
 */
package br.com.melrevia.android.apps.gardatra.ui.filter

import br.com.melrevia.android.apps.gardatra.model.Deal

class FilterStore {
    private val filters = mutableMapOf<FilterType, Filter<Deal>>()
}
