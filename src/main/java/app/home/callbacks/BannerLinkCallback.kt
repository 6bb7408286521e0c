/*
 * Ignores its Boolean argument and hands the fragment's currentBannerEvent to
 * navigateToExternalLink.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.scene.home.HomeFragment

class BannerLinkCallback(val homeFragment: HomeFragment) : Function1<Boolean, Unit> {
    override fun invoke(status: Boolean) {
        homeFragment.navigateToExternalLink(homeFragment.currentBannerEvent)
    }
}
