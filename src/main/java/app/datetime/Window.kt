/*
 * Gets a DialogFragment's window, which is null until its dialog exists, and colors its status bar
 * from a color resource.
 */
package app.datetime

import android.view.Window
import androidx.annotation.ColorRes
import androidx.fragment.app.DialogFragment
import androidx.core.content.ContextCompat

fun DialogFragment.getWindow(): Window? {
    return dialog?.window
}

fun  DialogFragment.setStatusBarColor(@ColorRes colorRes: Int) {
    // Does nothing without a window. The flag lets the window draw the status bar background in
    // the new color.
    getWindow()?.let { window ->
        window.addFlags(
            android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        )
        window.statusBarColor = ContextCompat
            .getColor(window.context, colorRes)
    }
}
