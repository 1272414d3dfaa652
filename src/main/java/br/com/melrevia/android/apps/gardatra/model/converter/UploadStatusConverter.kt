/*
 * Keeps UploadStatus in ObjectBox as its status string and restores the enum by matching that
 * string.
 */
package br.com.melrevia.android.apps.gardatra.model.converter

import br.com.melrevia.android.apps.gardatra.model.UploadStatus
import io.objectbox.converter.PropertyConverter

class UploadStatusConverter : PropertyConverter<UploadStatus?, String?> {

  override fun convertToDatabaseValue(entityProperty: UploadStatus?): String? {
    return entityProperty?.status
  }

  override fun convertToEntityProperty(databaseValue: String?): UploadStatus? {
    // Unmatched strings read as NOT_UPLOADED; null reads as null.
    return databaseValue?.let { value ->
      UploadStatus.values().find { it.status == value } ?: UploadStatus.NOT_UPLOADED
    }
  }
}
