/*
 * Shares the referral code and logs an analytics event for the share button click, but only when a
 * referral config was supplied. config and referralCode are fixed when the handler is constructed.
 */
package app.inject.profile

import app.analytics.AnalyticsEvent
import com.garteren.android.base.data.model.ReferralConfig
import com.garteren.android.base.presentation.scene.profile.ProfileFragment

class ShareReferralCodeHandler(
    val fragment: ProfileFragment,
    val config: ReferralConfig?,
    val referralCode: String?
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // A null config skips both the share and the analytics event; a null referralCode is still
        // passed on as is.
        config?.let { c ->
            fragment.onShareReferralCode(c, referralCode)
            fragment.analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_REFERRAL_SHARE_BUTTON_CLICKED)
        }
    }
}
