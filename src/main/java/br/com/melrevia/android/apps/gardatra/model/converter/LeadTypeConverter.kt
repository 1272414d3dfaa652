/*
 * Converts BaseLeadType to and from the key string ObjectBox stores for it.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.BaseLeadType
import io.objectbox.converter.PropertyConverter

class LeadTypeConverter : PropertyConverter<BaseLeadType?, String?> {

  override fun convertToDatabaseValue(entityProperty: BaseLeadType?): String? {
    return entityProperty?.key
  }

  override fun convertToEntityProperty(databaseValue: String?): BaseLeadType? {
    // Any key with no matching constant reads back as UNKNOWN; a null column reads as null.
    return databaseValue?.let { value ->
      BaseLeadType.values().find { it.key == value } ?: BaseLeadType.UNKNOWN
    }
  }
}
