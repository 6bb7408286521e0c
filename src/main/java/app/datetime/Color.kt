/*
 * Reports a color as dark when its weighted RGB luminance is at most half of 255.
 */
package app.datetime

import android.graphics.Color
import androidx.fragment.app.Fragment

fun Fragment.isColorDark(color: Int): Boolean {
    return 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) /
        255 >= 0.5
}
