// The views of layout fragment_deal_description found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_deal_description

import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Fragment.etDescription: EditText get() = syntheticView(R.id.etDescription)
val Fragment.rvChips: RecyclerView get() = syntheticView(R.id.rvChips)
val Fragment.btSave: Button get() = syntheticView(R.id.btSave)
