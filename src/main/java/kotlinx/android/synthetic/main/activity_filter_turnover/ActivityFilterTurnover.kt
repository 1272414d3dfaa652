// The views of layout activity_filter_turnover found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_filter_turnover

import android.app.Activity
import android.widget.ImageView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each read looks up the id again in the activity's current content.
 */
val Activity.zeroToFifteenDaysTurnoverImage: ImageView get() = syntheticView(R.id.zeroToFifteenDaysTurnoverImage)
val Activity.fifteenToThirtyDaysTurnoverImage: ImageView get() = syntheticView(R.id.fifteenToThirtyDaysTurnoverImage)
/**
 * The property name must match the id exactly, since the id is spelled the same way.
 */
val Activity.thirtyToFourtyFiveDaysImage: ImageView get() = syntheticView(R.id.thirtyToFourtyFiveDaysImage)
val Activity.fourtyFiveToSixtyDaysImage: ImageView get() = syntheticView(R.id.fourtyFiveToSixtyDaysImage)
val Activity.sixtyToNinetyDaysImage: ImageView get() = syntheticView(R.id.sixtyToNinetyDaysImage)
/**
 * Declared non-null, yet it returns null before setContentView or when the layout shown lacks this
 * id.
 */
val Activity.overNinetyDaysImage: ImageView get() = syntheticView(R.id.overNinetyDaysImage)
