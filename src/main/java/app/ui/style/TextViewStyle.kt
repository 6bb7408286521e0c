package app.ui.style

import android.widget.TextView
import android.widget.TextViewStyleApplier as TextViewStyler

/**
 * Delegates entirely to TextViewStyler; the style id is passed through unchecked.
 */
fun TextView.style(style: Int) {
    TextViewStyler(this).apply(style)
}
