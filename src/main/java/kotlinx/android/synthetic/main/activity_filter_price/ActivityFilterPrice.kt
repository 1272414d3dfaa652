// The views of layout activity_filter_price found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_filter_price

import android.app.Activity
import android.widget.ImageView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Activity.belowAveragePriceImage: ImageView get() = syntheticView(R.id.belowAveragePriceImage)
val Activity.averagePriceImage: ImageView get() = syntheticView(R.id.averagePriceImage)
val Activity.aboveAveragePriceImage: ImageView get() = syntheticView(R.id.aboveAveragePriceImage)
val Activity.noPriceImage: ImageView get() = syntheticView(R.id.noPriceImage)
