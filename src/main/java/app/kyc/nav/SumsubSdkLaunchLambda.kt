/*
 * Launches the identity SDK with a token, building a new SdkLauncher from the fragment's activity,
 * context, listener and identity utility on each call. After the launch starts, it logs the
 * verify-KYC page-view analytics event.
 */
package app.kyc.nav

import app.analytics.AnalyticsEvent
import app.analytics2.SdkLauncher
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment

class SumsubSdkLaunchLambda(private val fragment: KycOnBoardingFragment) : (String) -> Unit {
    override fun invoke(token: String) {
        val launcher : SdkLauncher?
        launcher = SdkLauncher(
                fragment.nonNullActivity, fragment.nonNullContext,
                fragment.sumsubManagerListener, fragment.identityUtil)
        launcher.startSdkAction(token)
        fragment.analyticManager.logEventPageViewed(AnalyticsEvent.VERIFY_KYC_VIEWED)
    }
}
