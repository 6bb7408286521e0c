package app.ui.style

import android.view.ViewGroup
import android.view.ViewGroupStyleApplier

/**
 * Delegates entirely to ViewGroupStyleApplier; the style id is passed through unchecked.
 */
fun ViewGroup.style(style: Int) {
    ViewGroupStyleApplier(this).apply(style)
}
