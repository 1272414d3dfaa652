/*
 * Maps each lead interest level to a drawable resource ID and a string resource ID. The first two
 * levels share one icon, so only their text tells them apart on screen.
 */
package br.com.melrevia.android.apps.gardatra.model

import br.com.melrevia.android.apps.gardatra.R

enum class InterestLevelType(val image: Int,
                                 val text: Int) {
    START_OF_SEARCH(R.drawable.ic_interest_level_1, R.string.interest_level_start_of_search),
    SEARCH(R.drawable.ic_interest_level_1, R.string.interest_level_search),
    EVALUATION(R.drawable.ic_interest_level_2, R.string.interest_level_evaluation),
    INTEREST(R.drawable.ic_interest_level_3, R.string.interest_level_interest),
    VERY_INTEREST(R.drawable.ic_interest_level_4, R.string.interest_level_very_interest)
}
