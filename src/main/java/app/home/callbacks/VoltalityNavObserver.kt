package app.home.callbacks

import androidx.lifecycle.Observer
import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.garteren.android.base.presentation.scene.home.HomeFragmentDirections

/**
 * Opens the partner charging web app in the in-app web view; the pair holds the label and the
 * URL built with the partner token.
 */
class VoltalityNavObserver(private val homeFragment: HomeFragment) : Observer<Pair<String, String>> {
    override fun onChanged(value: Pair<String, String>) {
        homeFragment.navigateModal(
            HomeFragmentDirections.actionGlobalWebviewFragment(
                isShowIconClose = true,
                webUrl = value.second
            )
        )
    }
}
