// The views of layout item_dealer_list found by id on a View, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.item_dealer_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val View.tvDealerName: TextView get() = syntheticView(R.id.tvDealerName)
val View.imgCheck: ImageView get() = syntheticView(R.id.imgCheck)
