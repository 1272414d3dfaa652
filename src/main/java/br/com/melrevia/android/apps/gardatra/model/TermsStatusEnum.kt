/*
 * Lists two term categories, each paired with a string resource id.
 */
package br.com.melrevia.android.apps.gardatra.model

import br.com.melrevia.android.apps.gardatra.R

enum class TermsStatusEnum(val resourceId : Int) {
    OPEN(R.string.open_term_category),
    CLOSED(R.string.closed_term_category)
}
