/*
 * Stores CallTrackingStatus in ObjectBox as its status string and maps that string back to the
 * enum.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.CallTrackingStatus
import io.objectbox.converter.PropertyConverter

class CallTrackingStatusConverter : PropertyConverter<CallTrackingStatus?, String?> {

    override fun convertToDatabaseValue(entityProperty: CallTrackingStatus?): String? = entityProperty?.status

    override fun convertToEntityProperty(databaseValue: String?) = databaseValue?.let {
        // An unmatched string yields NAO_ATENDIDA; a null column stays null.
        CallTrackingStatus.values().find { status -> status.status == databaseValue }
            ?: CallTrackingStatus.NAO_ATENDIDA
    }
}
