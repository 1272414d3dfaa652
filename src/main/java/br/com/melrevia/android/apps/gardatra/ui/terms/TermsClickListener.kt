/*
 * Callback for reacting to a tapped Terms item.
 */
package br.com.melrevia.android.apps.gardatra.ui.terms

import br.com.melrevia.android.apps.gardatra.model.Terms

interface TermsClickListener {
    fun onTermClick(terms: Terms)
}
