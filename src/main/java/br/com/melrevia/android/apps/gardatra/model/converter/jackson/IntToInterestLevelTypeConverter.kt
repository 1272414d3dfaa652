/*
 * Jackson converter that turns a nullable integer score into an InterestLevelType; null and any
 * value outside 0–7 become START_OF_SEARCH.
 */
package br.com.melrevia.android.apps.gardatra.model.converter.jackson

import br.com.melrevia.android.apps.gardatra.model.InterestLevelType
import com.fasterxml.jackson.databind.util.StdConverter

class IntToInterestLevelTypeConverter : StdConverter<Int?, InterestLevelType?>() {

  override fun convert(value: Int?): InterestLevelType? {
    return when (value) {
      0 -> InterestLevelType.START_OF_SEARCH
      // Scores 1 to 6 share levels in pairs, so 4 gives EVALUATION.
      1, 2 -> InterestLevelType.SEARCH
      3, 4 -> InterestLevelType.EVALUATION
      5, 6 -> InterestLevelType.INTEREST
      7 -> InterestLevelType.VERY_INTEREST
      else -> InterestLevelType.START_OF_SEARCH
    }
  }
}
