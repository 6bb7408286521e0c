/*
 * Handles a profile tap on the home screen in this order: stop the banner, go to login or profile,
 * then log an analytics page view.
 */
package app.home.callbacks

import app.analytics.AnalyticsEvent
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.WelcomePageOrigin
import com.garteren.android.base.presentation.scene.home.HomeFragment

class ProfileClickHandler(private val fragment: HomeFragment) : Function1<Unit, Unit> {

    /**
     * The Unit argument carries no data.
     */
    override fun invoke(unit: Unit) {
        fragment.stopBanner()
        fragment.navigateToLoginOrProfile(WelcomePageOrigin.PROFILE, NavigationType.HomeProfile)
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.HOME_PROFILE_CLICKED)
    }

}
