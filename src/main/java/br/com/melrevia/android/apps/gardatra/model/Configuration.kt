/*
 * Holds price-percentage thresholds, allowed year and kilometer limits, image and log size caps,
 * and a data-protection notice; every field defaults to zero, false or empty except
 * minKilometerAllowed, which is 100.
 */
package br.com.melrevia.android.apps.gardatra.model

data class Configuration(
    val percentagePriceHigh: Int = 0,
    val percentagePriceDown: Int = 0,
    val percentagePriceDown0km: Int = 0,
    val percentagePriceWarning: Int = 0,
    val percentagePriceWarning0km: Int = 0,
    val rangeYearsFipeAllowed: Int = 0,
    val imageMaxSize: Long = 0,
    val logFileSize: Long = 0,
    val numberOfLogFiles: Int = 0,
    val personalDataProtectionWarningVisible: Boolean = false,
    val personalDataProtectionWarning: String = "",
    val maxYearsForFinancing: Int = 0,
    val minKilometerAllowed: Int = 100,
    val versionApp: Int = 0
) {
    /**
     * Both getters return the zero-km variant when priceZeroKm is true and the regular percentage
     * otherwise.
     */
    fun getPercentagePriceDown(priceZeroKm: Boolean): Int =
        if (priceZeroKm) percentagePriceDown0km else percentagePriceDown

    fun getPercentagePriceWarning(priceZeroKm: Boolean): Int =
        if (priceZeroKm) percentagePriceWarning0km else percentagePriceWarning
}
