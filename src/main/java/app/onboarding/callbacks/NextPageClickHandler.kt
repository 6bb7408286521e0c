/*
 * Handles the next tap by sending an analytics event and then moving the pager forward one page
 * from its current item.
 */
package app.onboarding.callbacks

import app.analytics.AnalyticsEvent
import com.garteren.android.onboarding.presentation.scene.OnBoardingFragment

class NextPageClickHandler(private val fragment: OnBoardingFragment) : () -> Unit {
    override fun invoke() {
        fragment.analyticManager.sendToAmplitude(AnalyticsEvent.ONBOARDING_PAGE_NEXT_CLICKED)
        // PageChangeListener hides the next button on the last page.
        fragment.binding.viewPager.currentItem = fragment.binding.viewPager.currentItem + 1
    }
}
