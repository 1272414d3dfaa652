// The views of layout fragment_deal_price found by id on the Fragment's view, as kotlinx.android.synthetic gave them.
package kotlinx.android.synthetic.main.fragment_deal_price

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.melrevia.android.apps.gardatra.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.android.synthetic.syntheticView

/**
 * This gives the TextInputLayout; the entered text is read through priceEdit, and errors go
 * through the layout's API.
 */
val Fragment.priceInput: TextInputLayout get() = syntheticView(R.id.priceInput)
/**
 * Each read calls findViewById on the fragment's view and gives null when that view is gone.
 */
val Fragment.priceEdit: TextInputEditText get() = syntheticView(R.id.priceEdit)
/**
 * This button and the next three are looked up separately, each by its own id on every read.
 */
val Fragment.buttonPrice1kLess: Button get() = syntheticView(R.id.buttonPrice1kLess)
val Fragment.buttonPrice05Less: Button get() = syntheticView(R.id.buttonPrice05Less)
val Fragment.buttonPrice05More: Button get() = syntheticView(R.id.buttonPrice05More)
val Fragment.buttonPrice1kMore: Button get() = syntheticView(R.id.buttonPrice1kMore)
/**
 * Looked up fresh on each read; it is null before onCreateView or after onDestroyView.
 */
val Fragment.progressBarLoading: ProgressBar get() = syntheticView(R.id.progressBarLoading)
val Fragment.groupPriceLoaded: LinearLayout get() = syntheticView(R.id.groupPriceLoaded)
/**
 * The cast to TextView is checked only when read; a view of another class under this id throws
 * ClassCastException.
 */
val Fragment.textViewPriceRanking: TextView get() = syntheticView(R.id.textViewPriceRanking)
val Fragment.textViewRankingLegend: TextView get() = syntheticView(R.id.textViewRankingLegend)
val Fragment.textViewPriceMin: TextView get() = syntheticView(R.id.textViewPriceMin)
val Fragment.buttonPriceMin: Button get() = syntheticView(R.id.buttonPriceMin)
val Fragment.textViewPriceMeanMelrevia: TextView get() = syntheticView(R.id.textViewPriceMeanMelrevia)
val Fragment.buttonPriceMeanMelrevia: Button get() = syntheticView(R.id.buttonPriceMeanMelrevia)
val Fragment.textViewPriceMax: TextView get() = syntheticView(R.id.textViewPriceMax)
val Fragment.buttonPriceMax: Button get() = syntheticView(R.id.buttonPriceMax)
/**
 * Declared non-null, but a missing view still comes back as null.
 */
val Fragment.textViewPriceFipe: TextView get() = syntheticView(R.id.textViewPriceFipe)
val Fragment.textViewPriceZeroKm: TextView get() = syntheticView(R.id.textViewPriceZeroKm)
/**
 * Looked up again on each read, so a listener set on it stays on the same view instance.
 */
val Fragment.buttonPriceApply: Button get() = syntheticView(R.id.buttonPriceApply)
