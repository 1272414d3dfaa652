// The views of layout activity_login found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_login

import android.app.Activity
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.syntheticView

/**
 * Activity.rootLayout differs from the Fragment rootLayout of fragment_deals only by receiver;
 * importing the wrong package points at another layout.
 */
val Activity.rootLayout: ScrollView get() = syntheticView(R.id.rootLayout)
/**
 * This gives the TextInputLayout; errors and hints go through its API, while the text itself is
 * read from emailEdit.
 */
val Activity.emailTextInput: TextInputLayout get() = syntheticView(R.id.emailTextInput)
val Activity.emailEdit: TextInputEditText get() = syntheticView(R.id.emailEdit)
/**
 * This wraps the password entry; the text itself comes from passwordEdit below.
 */
val Activity.layoutLoginPassword: TextInputLayout get() = syntheticView(R.id.layoutLoginPassword)
val Activity.passwordEdit: TextInputEditText get() = syntheticView(R.id.passwordEdit)
/**
 * Looked up anew on each read, so listeners set once stay on the same view instance.
 */
val Activity.btnEnter: Button get() = syntheticView(R.id.btnEnter)
val Activity.textViewForgotPassword: TextView get() = syntheticView(R.id.textViewForgotPassword)
val Activity.textViewTryButton: TextView get() = syntheticView(R.id.textViewTryButton)
