// The views of layout activity_deal_description_configuration found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_deal_description_configuration

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Activity.swPrintDefaultDesc: SwitchCompat get() = syntheticView(R.id.swPrintDefaultDesc)
val Activity.defaultDealDescriptionEdit: EditText get() = syntheticView(R.id.defaultDealDescriptionEdit)
val Activity.btnSave: Button get() = syntheticView(R.id.btnSave)
