/*
 * Wraps Firebase Remote Config as a PrimarySyncDataType. syncData fetches values, clearSyncData
 * activates the fetched set, and getConfiguration reads the active values into a Configuration.
 * New values show up in getConfiguration only after a completed fetch is followed by activation.
 */
package app.data.remote

import br.com.melrevia.android.apps.gardatra.model.Configuration
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.data.PrimarySyncDataType

class FirebaseConfigRepository(private val remoteConfig: FirebaseRemoteConfig) : PrimarySyncDataType {

  override fun syncData(): Task<Void> {
    // 14400 seconds is four hours. A fetch made within that window is served from cached values
    // instead of the network.
    val CACHE_EXPIRATION_SECONDS = 14400L
    return remoteConfig.fetch(CACHE_EXPIRATION_SECONDS)
  }

  /**
   * Each getLong(...).toInt() narrows to Int, keeping only the low 32 bits, while imageMaxSize and
   * logFileSize stay Long. Keys with no value read as zero or false.
   */
  override fun getConfiguration() =
      Configuration(
          percentagePriceHigh = remoteConfig.getLong("percentage_price_high").toInt(),
          percentagePriceDown = remoteConfig.getLong("percentage_price_down").toInt(),
          percentagePriceDown0km = remoteConfig.getLong("percentage_price_down_0km").toInt(),
          percentagePriceWarning = remoteConfig.getLong("percentage_price_warning").toInt(),
          percentagePriceWarning0km = remoteConfig.getLong("percentage_price_warning_0km").toInt(),
          rangeYearsFipeAllowed = remoteConfig.getLong("range_years_fipe_allowed").toInt(),
          imageMaxSize = remoteConfig.getLong("max_picture_length"),
          logFileSize = remoteConfig.getLong("log_file_size"),
          numberOfLogFiles = remoteConfig.getLong("number_of_log_files").toInt(),
          personalDataProtectionWarningVisible =
              remoteConfig.getBoolean("personal_data_protection_warning_visible"),
          personalDataProtectionWarning =
              remoteConfig.getString("personal_data_protection_warning"),
          maxYearsForFinancing = remoteConfig.getLong("max_years_for_financing").toInt(),
          minKilometerAllowed = remoteConfig.getLong("min_kilometer_allowed").toInt(),
          versionApp = remoteConfig.getLong("android_app_version").toInt())

  override fun clearSyncData() {
    remoteConfig.activate()
  }
}
