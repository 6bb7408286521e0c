/*
 * Handles the onboarding login tap by sending an analytics event first and then asking the
 * fragment's view model to open the login portal.
 */
package app.onboarding.callbacks

import app.analytics.AnalyticsEvent
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment

class LoginClickHandler(private val fragment: OnBoardingFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.ONBOARDING_PAGE_LOGIN_CLICKED)
        fragment.viewModel.navigateToLoginPortal()
    }
}
