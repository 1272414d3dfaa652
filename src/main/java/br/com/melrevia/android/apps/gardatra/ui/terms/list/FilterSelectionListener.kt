/*
 * Receives the terms status chosen in the filter bottom sheet.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms.list

import br.com.melrevia.android.apps.gardatra.model.TermsStatusEnum

interface FilterSelectionListener {
    fun onFilterSelected(filter: TermsStatusEnum)
}
