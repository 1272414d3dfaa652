/*
 * Persists DealType through ObjectBox as its type string, reading matching strings back into the
 * enum.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.DealType
import io.objectbox.converter.PropertyConverter

class DealTypeConverter : PropertyConverter<DealType?, String?> {

  override fun convertToDatabaseValue(entityProperty: DealType?): String? {
    return entityProperty?.type
  }

  override fun convertToEntityProperty(databaseValue: String?): DealType? {
    // Unrecognised strings become USED rather than null; null stays null.
    return databaseValue?.let { value ->
      DealType.values().find { it.type == value } ?: DealType.USED
    }
  }
}
