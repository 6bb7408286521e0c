package app.ui.style

import android.view.ViewGroup
import android.view.ViewGroupStyleApplier as ViewGroupStyler

/**
 * Delegates entirely to ViewGroupStyler; the style id is passed through unchecked.
 */
fun ViewGroup.style(style: Int) {
    ViewGroupStyler(this).apply(style)
}
