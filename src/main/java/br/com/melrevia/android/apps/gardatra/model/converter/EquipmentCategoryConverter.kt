/*
 * Stores EquipmentCategory in ObjectBox by its constant name and restores it by matching that
 * name.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.EquipmentCategory
import io.objectbox.converter.PropertyConverter

class EquipmentCategoryConverter : PropertyConverter<EquipmentCategory?, String?> {

  override fun convertToDatabaseValue(entityProperty: EquipmentCategory?): String? {
    // Renaming a constant makes rows saved under the old name load as DEFAULT.
    return entityProperty?.name
  }

  override fun convertToEntityProperty(databaseValue: String?): EquipmentCategory? {
    return databaseValue?.let { value ->
      EquipmentCategory.values().find { it.name == value } ?: EquipmentCategory.DEFAULT
    }
  }
}
