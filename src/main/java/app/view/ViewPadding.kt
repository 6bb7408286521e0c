package app.view

import android.view.View

/**
 * Replaces only the top padding of the view, keeping the other three sides.
 */
fun View.setPaddingTop(top: Int) {
    setPadding(paddingLeft, top, paddingRight, paddingBottom)
}

/**
 * Replaces only the bottom padding of the view, keeping the other three sides.
 */
fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

/**
 * Replaces the left and right padding of the view, keeping the top and bottom.
 */
fun View.setPaddingHorizontal(horizontal: Int) {
    setPadding(horizontal, paddingTop, horizontal, paddingBottom)
}
