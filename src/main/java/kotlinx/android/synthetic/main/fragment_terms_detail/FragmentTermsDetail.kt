// The views of layout fragment_terms_detail found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_terms_detail

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.melrevia.android.apps.gardatra.R
import com.github.barteksc.pdfviewer.PDFView
import kotlinx.android.synthetic.syntheticView

val Fragment.layoutTermsDetail: LinearLayout get() = syntheticView(R.id.layoutTermsDetail)
/**
 * Typed as PDFView. The PDFView class shown here only stores the file and settings on the view
 * when load() runs, then calls invalidate().
 */
val Fragment.pdfView: PDFView get() = syntheticView(R.id.pdfView)
val Fragment.loading: ProgressBar get() = syntheticView(R.id.loading)
val Fragment.layoutSign: LinearLayout get() = syntheticView(R.id.layoutSign)
/**
 * Declared as a TextView, unlike layoutSign above it, so callers get TextView members here, not
 * those of a layout.
 */
val Fragment.layoutGroupSign: TextView get() = syntheticView(R.id.layoutGroupSign)
val Fragment.btSign: Button get() = syntheticView(R.id.btSign)
