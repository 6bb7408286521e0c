/*
 * Logs each banner click event through the fragment's analyticManager first, then opens its
 * bannerUrl with openWebLink, passing true as the flag.
 */
package app.home.callbacks

import com.garteren.android.base.presentation.model.HomeBannerClickedEvent
import com.garteren.android.base.presentation.scene.home.HomeFragment

class BannerClickCallback(val homeFragment: HomeFragment) : Function1<HomeBannerClickedEvent, Unit> {
    override fun invoke(analyticEvent: HomeBannerClickedEvent) {
        homeFragment.analyticManager.logBannerClickedSuccess(analyticEvent)
        homeFragment.openWebLink(analyticEvent.bannerUrl, true)
    }
}
