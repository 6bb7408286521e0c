package app.ui.style

import android.widget.TextView
import textstyle.TextViewStyler

/**
 * Delegates entirely to TextViewStyler; the style id is passed through unchecked.
 */
fun TextView.style(style: Int) {
    TextViewStyler(this).apply(style)
}
