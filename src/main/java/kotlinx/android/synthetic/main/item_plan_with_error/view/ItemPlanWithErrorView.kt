// The views of layout item_plan_with_error found by id on a View, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.item_plan_with_error.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import br.com.melrevia.android.apps.gardatra.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.syntheticView

/**
 * These look up views on a View, such as an inflated item's root, not on a Fragment. Each read
 * calls syntheticView with the id again.
 */
val View.providerLogo: ImageView get() = syntheticView(R.id.providerLogo)
val View.statusText: TextView get() = syntheticView(R.id.statusText)
/**
 * planField and trimField are typed as plain FrameLayout containers, while priorityLayout is a
 * Material TextInputLayout with its own id.
 */
val View.planField: FrameLayout get() = syntheticView(R.id.planField)
val View.priorityLayout: TextInputLayout get() = syntheticView(R.id.priorityLayout)
val View.priorityInput: TextInputEditText get() = syntheticView(R.id.priorityInput)
val View.trimField: FrameLayout get() = syntheticView(R.id.trimField)
val View.trimInput: TextInputEditText get() = syntheticView(R.id.trimInput)
/**
 * loadingView is a ProgressBar and retryButton a Button. Nothing here shows or hides them; that is
 * up to the code that reads them.
 */
val View.loadingView: ProgressBar get() = syntheticView(R.id.loadingView)
val View.retryButton: Button get() = syntheticView(R.id.retryButton)
