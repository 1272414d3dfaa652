// The views of layout item_chip found by id on a View, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.item_chip.view

import android.view.View
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val View.chipText: TextView get() = syntheticView(R.id.chipText)
