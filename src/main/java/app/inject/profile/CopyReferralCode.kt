/*
 * Copies a referral share text to the clipboard under the label "referral_code". On older Android
 * versions it shows a bottom toast, and in every case it logs an analytics event.
 */
package app.inject.profile

import android.os.Build
import android.widget.Toast
import app.analytics.AnalyticsEvent
import app.datetime.showOnBottom
import app.datetime.text
import com.garteren.android.base.data.model.ReferralConfig
import com.garteren.android.base.presentation.scene.profile.ProfileFragment
import com.pttplc.EVme.R

class CopyReferralCode(
    val fragment: ProfileFragment,
    val referralConfig: ReferralConfig?,
    val code: String
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // When referralConfig is null, nothing happens at all, including the analytics log.
        referralConfig?.let {
            fragment.toolUtil.copyToClipboard(
                fragment.nonNullContext,
                fragment.getShareContent(it, code),
                "referral_code"
            )

            // Limited to API 32 (S_V2) and below, since API 33 and above show their own clipboard
            // confirmation.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast(fragment.nonNullContext).showOnBottom(
                    fragment.lsViewModel.textCommonCopied.text(),
                    fragment.nonNullActivity,
                    36,
                    R.id.referral_copy_code__bottom_toast_txt
                )
            }

            // Logged only after the copy has been made.
            fragment.analyticManager.logEventPageViewed(AnalyticsEvent.PROFILE_REFERRAL_COPY_BUTTON_CLICKED)
        }
    }
}
