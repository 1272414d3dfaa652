/*
 * Enumerates three deal actions: see, share and delete a deal.
 */
package br.com.melrevia.android.apps.gardatra.model

enum class DealOverviewOptionMenu {
    SEE_DEAL,
    SHARE_DEAL,
    DELETE_DEAL
}
