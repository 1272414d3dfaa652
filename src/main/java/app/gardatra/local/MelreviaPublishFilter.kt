/*
 * Provides a stateless predicate object that accepts a DealPublish only when its providerName
 * equals the name of Provider.MELREVIA. It implements the function type, so it can be passed
 * straight to filter.
 */
package app.gardatra.local

import br.com.melrevia.android.apps.gardatra.model.DealPublish
import br.com.melrevia.android.apps.gardatra.model.Provider

internal object MelreviaPublishFilter : (DealPublish) -> Boolean {
    fun isMelreviaPublish(t: DealPublish): Boolean {
        return t.providerName == Provider.MELREVIA.providerName
    }

    override fun invoke(t: DealPublish): Boolean {
        return isMelreviaPublish(t)
    }
}
