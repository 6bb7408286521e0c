package app.kyc.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.base.data.model.KycInfo
import com.pttplc.EVme.R

/**
 * Actions of the KYC onboarding screen: the consent documents screen opened for the ID card
 * consent, with the arguments its ConsentDocumentFragmentArgs reads.
 */
class KycOnBoardingDirections private constructor() {
    data class ActionKycOnBoardingFragmentToNavConsentDocument(
        val navigationType: NavigationType?,
        val kycInfo: KycInfo?
    ) : NavDirections {
        override val actionId: Int = R.id.action_kycOnBoardingFragment_to_nav_consent_document

        override val arguments: Bundle
            get() = Bundle().apply {
                putParcelable("navigationType", navigationType)
                putParcelable("kycInfo", kycInfo)
            }
    }

    companion object {
        fun actionKycOnBoardingFragmentToNavConsentDocument(navigationType: NavigationType?, kycInfo: KycInfo?): NavDirections =
            ActionKycOnBoardingFragmentToNavConsentDocument(navigationType, kycInfo)
    }
}
