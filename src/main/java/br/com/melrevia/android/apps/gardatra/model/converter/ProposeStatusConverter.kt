/*
 * Persists ProposeStatus in ObjectBox as its key string and rebuilds the enum from that key.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.ProposeStatus
import io.objectbox.converter.PropertyConverter

class ProposeStatusConverter: PropertyConverter<ProposeStatus?, String?> {

    override fun convertToDatabaseValue(entityProperty: ProposeStatus?): String? = entityProperty?.key

    /**
     * An unknown key falls back to NOVA_PROPOSTA; a null column yields null.
     */
    override fun convertToEntityProperty(databaseValue: String?) =
        databaseValue?.let { ProposeStatus.values().find { type -> type.key == databaseValue  } ?: ProposeStatus.NOVA_PROPOSTA}
}
