// The views of layout activity_upload_deal_status found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_upload_deal_status

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import com.github.lzyzsd.circleprogress.DonutProgress
import kotlinx.android.synthetic.syntheticView

/**
 * Every property below calls findViewById on each read; nothing is kept between reads.
 */
val Activity.scvContent: ScrollView get() = syntheticView(R.id.scvContent)
val Activity.mainProgress: ProgressBar get() = syntheticView(R.id.mainProgress)
/**
 * Declared non-null, but it comes back null when the shown layout has no view with this id.
 */
val Activity.imgDealStatus: ImageView get() = syntheticView(R.id.imgDealStatus)
val Activity.tvDealStatus: TextView get() = syntheticView(R.id.tvDealStatus)
val Activity.updateStatusProgress: ProgressBar get() = syntheticView(R.id.updateStatusProgress)
val Activity.tvUploadMessage: TextView get() = syntheticView(R.id.tvUploadMessage)
val Activity.groupUpload: LinearLayout get() = syntheticView(R.id.groupUpload)
/**
 * A DonutProgress from the circleprogress library; a view of another class here fails with
 * ClassCastException on read.
 */
val Activity.circleProgress: DonutProgress get() = syntheticView(R.id.circleProgress)
val Activity.tvPictureUpload: TextView get() = syntheticView(R.id.tvPictureUpload)
val Activity.rvDealPictures: RecyclerView get() = syntheticView(R.id.rvDealPictures)
val Activity.seeStockButton: Button get() = syntheticView(R.id.seeStockButton)
/**
 * It looks up the activity only, so it finds nothing until setContentView has run.
 */
val Activity.btnSeeDealOnMelreVia: Button get() = syntheticView(R.id.btnSeeDealOnMelreVia)
