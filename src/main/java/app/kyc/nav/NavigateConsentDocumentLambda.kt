/*
 * Opens the consent document modal from the onboarding fragment, passing on the fragment's
 * navigationType argument and a KycInfo built from the received triple.
 */
package app.kyc.nav

import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.KycInfo
import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment


class NavigateConsentDocumentLambda(private val fragment: KycOnBoardingFragment) : (Triple<Document, Boolean, Boolean>) -> Unit {
    override fun invoke(consent: Triple<Document, Boolean, Boolean>) {
        // Clears the fragment's stored consent answer before the modal opens.
        fragment.consentAnswer = null
        // The triple's first, second and third components map in that order to KycInfo's three
        // parameters.
        fragment.navigateModal(KycOnBoardingDirections
                .actionKycOnBoardingFragmentToNavConsentDocument(
                        fragment.argsNav.navigationType,
                        KycInfo(consent.first, consent.second, consent.third)))
    }
}
