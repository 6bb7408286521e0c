package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.VerifyKycFragment

/**
 * Goes on to the KYC onboarding screen with the arguments this screen was opened with.
 */
class VerifyKycNavigateNextAction(private val view: VerifyKycFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        view.navigateNext(
            VerifyKycFragmentDirections.actionVerifyKycFragmentToKycOnBoardingFragment(
                view.argsNav.navigationType, view.argsNav.origin
            )
        )
    }
}
