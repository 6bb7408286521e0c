/*
 * Handles the welcome page skip signal in two steps: it logs the skip-clicked analytics event,
 * then navigates with the global home action.
 */
package app.login

import com.garteren.android.base.presentation.scene.customer.loginPortal.LoginPortalFragment
import app.analytics.AnalyticsEvent
import com.pttplc.EVme.R

internal class WelcomeSkipHandler constructor(private val fragment: LoginPortalFragment) : (Unit) -> Unit {
    override fun invoke(data: Unit) {
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.WELCOME_PAGE_SKIP_CLICKED)
        fragment.navigateSelf(R.id.action_global_homeFragment)
    }
}
