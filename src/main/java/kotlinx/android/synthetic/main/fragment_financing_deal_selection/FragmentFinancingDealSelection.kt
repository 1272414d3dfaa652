// The views of layout fragment_financing_deal_selection found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_financing_deal_selection

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each getter has no backing field, so every read calls syntheticView with the id again. The name
 * rootLayout is also declared in the fragment_equipment package (LinearLayout) and the
 * fragment_leads package (FrameLayout), so the package a file imports decides which type a
 * Fragment's rootLayout has.
 */
val Fragment.rootLayout: LinearLayout get() = syntheticView(R.id.rootLayout)
val Fragment.searchText: EditText get() = syntheticView(R.id.searchText)
val Fragment.clearButton: ImageView get() = syntheticView(R.id.clearButton)
/**
 * Each property keeps the name of its R.id entry.
 */
val Fragment.dealsRecyclerView: RecyclerView get() = syntheticView(R.id.dealsRecyclerView)
val Fragment.emptyText: TextView get() = syntheticView(R.id.emptyText)
val Fragment.progressBar: ProgressBar get() = syntheticView(R.id.progressBar)
