/*
 * The kinds of data being synchronised, each linking a title string resource to a matching
 * sync-error string resource.
 */
package app.event

import br.com.melrevia.android.apps.gardatra.R

enum class SyncDataType(val titleRes: Int, val errorResId: Int) {
    DEALER(R.string.dealers, R.string.sync_error_dealers),
    COLOR(R.string.colors, R.string.sync_error_colors),
    EQUIPMENT(R.string.equipments, R.string.sync_error_equipments),
    DEALER_SYNC(R.string.dealer_sync, R.string.sync_error_dealer_sync),
    DEAL(R.string.deals, R.string.sync_error_deals),
    FUEL(R.string.fuels, R.string.sync_error_fuels),
    TRANSMISSION(R.string.transmissions, R.string.sync_error_transmissions),
    /**
     * The generic case uses the unknown-error message rather than a type-specific one.
     */
    GENERIC_EXCEPTION(R.string.generic_exception, R.string.sync_error_unknown)
}
