/*
 * Reports the consent choice to the shared KYC view model, then pops the back stack to the KYC
 * onboarding screen.
 */
package app.consent2

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.customer.consentDocument.ConsentDocumentFragment
import com.pttplc.EVme.R

class KycBackObserver(private val fragmentRef: ConsentDocumentFragment) : Function1<Boolean, Unit> {
    override fun invoke(consentAgreed: Boolean) {
        fragmentRef.shareKycViewModel.backToKycOnBoarding(consentAgreed)
        // Runs after the view model call; inclusive false keeps kycOnBoardingFragment itself on
        // the stack.
        fragmentRef.findNavController().popBackStack(R.id.kycOnBoardingFragment, false)
    }
}
