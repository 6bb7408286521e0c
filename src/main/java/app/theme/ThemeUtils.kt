/*
 * A static helper that writes a Theme into a pattern's selectedTheme holder through set.
 */
package app.theme

import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern

object ThemeUtils {

    @JvmStatic
    fun setTheme(pattern: BaseFrameOverlayPattern, theme: Theme) {
        pattern.selectedTheme.set(theme)
    }

}
