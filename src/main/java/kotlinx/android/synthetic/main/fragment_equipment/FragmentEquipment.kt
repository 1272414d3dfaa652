// The views of layout fragment_equipment found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_equipment

import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Fragment.rootLayout: LinearLayout get() = syntheticView(R.id.rootLayout)
val Fragment.v_recycler: RecyclerView get() = syntheticView(R.id.v_recycler)
val Fragment.v_btn_apply: Button get() = syntheticView(R.id.v_btn_apply)
