package app.ui.style

import android.widget.TextView
import android.widget.TextViewStyleApplier

/**
 * Delegates entirely to TextViewStyleApplier; the style id is passed through unchecked.
 */
fun TextView.style(style: Int) {
    TextViewStyleApplier(this).apply(style)
}
