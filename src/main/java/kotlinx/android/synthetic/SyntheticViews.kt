// The view lookup behind the kotlinx.android.synthetic.main.<layout> properties of this folder: they stand in
// for the ones the kotlin-android-extensions compiler plugin (no longer published) generated. As the
// plugin's did, each property finds its view by id when read and is null when the view is not there
// (no view yet, or not in the layout shown), so the callers' null checks keep working.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
internal fun <T : View?> Activity.syntheticView(id: Int): T = findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
internal fun <T : View?> Fragment.syntheticView(id: Int): T = view?.findViewById<View>(id) as T

@Suppress("UNCHECKED_CAST")
internal fun <T : View?> View.syntheticView(id: Int): T = findViewById<View>(id) as T
