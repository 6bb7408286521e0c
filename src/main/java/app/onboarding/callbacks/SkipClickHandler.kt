/*
 * Handles the skip tap by sending its own analytics event and then opening the login portal
 * through the view model, the same path the login tap takes.
 */
package app.onboarding.callbacks

import app.analytics.AnalyticsEvent
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment

class SkipClickHandler(private val fragment: OnBoardingFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.ONBOARDING_PAGE_SKIP_CLICKED)
        fragment.viewModel.navigateToLoginPortal()
    }
}
