/*
 * Saves PriceStatus in ObjectBox under its constant name and resolves stored names back to
 * constants.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.PriceStatus
import io.objectbox.converter.PropertyConverter

class PriceStatusConverter: PropertyConverter<PriceStatus?, String?> {

    override fun convertToDatabaseValue(entityProperty: PriceStatus?): String? = entityProperty?.name

    /**
     * Names that match no constant resolve to NAO_COMPARAVEL; null stays null.
     */
    override fun convertToEntityProperty(databaseValue: String?) =
        databaseValue?.let { PriceStatus.values().find { type -> type.name == databaseValue  } ?: PriceStatus.NAO_COMPARAVEL}
}
