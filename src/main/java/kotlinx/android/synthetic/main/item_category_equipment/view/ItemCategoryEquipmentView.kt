// The views of layout item_category_equipment found by id on a View, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.item_category_equipment.view

import android.view.View
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val View.categoryText: TextView get() = syntheticView(R.id.categoryText)
