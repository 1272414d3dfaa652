/*
 * Adds a clear icon at the right end of a TextInputEditText. setClearIcon places the icon,
 * optionally tinted, as the right compound drawable. setupClearButton then reads it back and
 * passes it to setupClearDrawable, which shows the icon only while there is text and calls
 * onTextEntered on non-empty edits. A touch listener makes a tap on the icon empty the field and
 * call onClear. setClearIcon must run before setupClearButton, or nothing gets wired.
 */
package app.deal.ui

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputEditText

import br.com.melrevia.android.apps.gardatra.R

fun TextInputEditText.addAfterTextChangedListener(afterTextChanged: (input: String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(v: Editable?) {
            // Runs after every edit with the full text; a null Editable reaches the callback as
            // the string "null".
            afterTextChanged.invoke(v.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}


fun TextInputEditText.setClearIcon(@ColorRes colorRes: Int? = null) {
    var drawable = ContextCompat.getDrawable(context, R.drawable.ic_clear_white_24dp)
    // Bounds must be set by hand, because setCompoundDrawables draws with whatever bounds the
    // drawable already has.
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // Without colorRes, the icon keeps its own colors.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP
        && drawable != null
        && colorRes != null
    ) {
        val color = ContextCompat.getColor(context, colorRes)
        drawable.colorFilter =
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    // Replaces all four compound drawables, so any left, top or bottom drawable set earlier is
    // removed.
    this.setCompoundDrawables(null, null, drawable, null)
}

fun TextInputEditText.setupClearButton(
    onTextEntered: (() -> Unit)?,
    onClear: (() -> Unit)?
) {
    // Index 2 is the right drawable in left, top, right, bottom order; if none is set, no
    // listeners are attached.
    val clearDrawable = compoundDrawables[2]
    clearDrawable?.let {
        setupClearDrawable(onTextEntered, onClear, clearDrawable)
    }
}

fun TextInputEditText.setupClearDrawable(
    onTextEntered: (() -> Unit)?,
    onClear: (() -> Unit)?,
    clearDrawable: Drawable
) {
    // Shows the icon only while there is text; text!! throws if the editable is null.
    val handleClearDrawable: () -> Unit = {
        if (text!!.isEmpty())
            this.setCompoundDrawables(null, null, null, null)
        else
            this.setCompoundDrawables(null, null, clearDrawable, null)
    }
    // Runs once right away so the icon matches the text that is already there.
    handleClearDrawable()
    // onTextEntered fires after each change that leaves text behind, so it fires repeatedly while
    // typing, not just once.
    addAfterTextChangedListener {
        if (it.isNotEmpty()) {
            onTextEntered?.invoke()
        }
        handleClearDrawable()
    }
    setOnRightDrawableClick {
        // Clearing triggers the after-text listener, which already hides the icon; the explicit
        // removal and requestFocus then leave the field empty and focused.
        text!!.clear()
        setCompoundDrawables(null, null, null, null)
        onClear?.invoke()
        requestFocus()
    }
}

@SuppressLint("ClickableViewAccessibility")
fun TextInputEditText.setOnRightDrawableClick(onClicked: (TextInputEditText) -> Unit) {
    // Replaces any touch listener set earlier on this view.
    this.setOnTouchListener { v, event ->
        var hasFired = false
        // The hit strip starts at width minus totalPaddingRight; for example, with width 400 and
        // totalPaddingRight 60, any touch at x ≥ 340 counts.
        if (v is TextInputEditText) {
            // Touches inside the right compound drawable area are consumed
            if (event.x >= v.width - v.totalPaddingRight) {
                // The whole gesture in the strip is consumed, but onClicked fires only on
                // ACTION_UP, so one press and release triggers it once.
                if (event.action == MotionEvent.ACTION_UP) {
                    onClicked.invoke(this)
                }
                hasFired = true
            }
        }
        // Touches outside the strip return false and get the normal EditText handling.
        hasFired
    }
}
