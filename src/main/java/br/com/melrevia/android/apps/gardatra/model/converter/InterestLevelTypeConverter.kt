/*
 * Stores InterestLevelType in ObjectBox as the enum's image integer and maps that integer back.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.InterestLevelType
import io.objectbox.converter.PropertyConverter

class InterestLevelTypeConverter : PropertyConverter<InterestLevelType?, Int?> {

  override fun convertToDatabaseValue(entityProperty: InterestLevelType?): Int? {
    return entityProperty?.image
  }

  /**
   * Lookup compares image values; an unmatched integer gives START_OF_SEARCH, null gives null.
   */
  override fun convertToEntityProperty(databaseValue: Int?) = databaseValue?.let { value ->
    InterestLevelType.values().find { it.image == value } ?: InterestLevelType.START_OF_SEARCH
  }
}
