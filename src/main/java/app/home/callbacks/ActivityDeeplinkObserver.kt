package app.home.callbacks

import androidx.lifecycle.Observer
import com.garteren.android.base.presentation.scene.home.HomeFragment

/**
 * Opens the deeplink of the tapped customer activity through the app's deeplink handler.
 */
class ActivityDeeplinkObserver(private val homeFragment: HomeFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        homeFragment.handleDeepLink(value)
    }
}
