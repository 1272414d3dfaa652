// The views of layout activity_reply_message_configuration found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_reply_message_configuration

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

/**
 * Each read calls findViewById on the activity; it returns null until setContentView has run.
 */
val Activity.fmsl_enable_message: SwitchCompat get() = syntheticView(R.id.fmsl_enable_message)
val Activity.fmc_description: TextView get() = syntheticView(R.id.fmc_description)
val Activity.fmsl_user_name_input: EditText get() = syntheticView(R.id.fmsl_user_name_input)
/**
 * A SwitchCompat under this id; reading it with a view of another class fails with
 * ClassCastException.
 */
val Activity.fmsl_bold_message: SwitchCompat get() = syntheticView(R.id.fmsl_bold_message)
val Activity.fmc_description_2: TextView get() = syntheticView(R.id.fmc_description_2)
/**
 * Resolved on every read, so code that refreshes often should hold the view in a local.
 */
val Activity.fmc_preview: TextView get() = syntheticView(R.id.fmc_preview)
val Activity.bt_save: Button get() = syntheticView(R.id.bt_save)
