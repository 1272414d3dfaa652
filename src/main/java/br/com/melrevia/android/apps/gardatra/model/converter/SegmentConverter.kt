/*
 * Stores Segment in ObjectBox as its segmentName and maps stored names back to the matching
 * constant.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.Segment
import io.objectbox.converter.PropertyConverter

class SegmentConverter : PropertyConverter<Segment?, String?> {

  override fun convertToDatabaseValue(entityProperty: Segment?): String? {
    return entityProperty?.segmentName
  }

  override fun convertToEntityProperty(databaseValue: String?): Segment? {
    // Unmatched names default to CARRO; null stays null.
    return databaseValue?.let { value ->
      Segment.values().find { it.segmentName == value } ?: Segment.CARRO
    }
  }
}
