// The views of layout activity_join_plan found by id on the Activity, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.activity_join_plan

import android.app.Activity
import android.webkit.WebView
import android.widget.ProgressBar
import br.com.melrevia.android.apps.gardatra.R
import kotlinx.android.synthetic.syntheticView

val Activity.web_sign_up: WebView get() = syntheticView(R.id.web_sign_up)
val Activity.pb_loading: ProgressBar get() = syntheticView(R.id.pb_loading)
