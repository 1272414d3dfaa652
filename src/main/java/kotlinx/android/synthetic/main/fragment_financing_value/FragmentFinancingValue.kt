// The views of layout fragment_financing_value found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_financing_value

import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import br.com.melrevia.android.apps.gardatra.R
import br.com.melrevia.android.apps.gardatra.ui.widget.RequireEditText
import kotlinx.android.synthetic.syntheticView

val Fragment.priceText: RequireEditText get() = syntheticView(R.id.priceText)
val Fragment.yearSpinner: Spinner get() = syntheticView(R.id.yearSpinner)
val Fragment.zeroKmSwitch: SwitchCompat get() = syntheticView(R.id.zeroKmSwitch)
val Fragment.confirmButton: Button get() = syntheticView(R.id.confirmButton)
