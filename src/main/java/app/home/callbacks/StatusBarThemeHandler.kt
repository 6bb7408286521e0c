/*
 * No-argument callback that reapplies the home fragment's status bar theme on every call.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment

class StatusBarThemeHandler(private val fragment: HomeFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.setUpStatusBarTheme()
    }

}
