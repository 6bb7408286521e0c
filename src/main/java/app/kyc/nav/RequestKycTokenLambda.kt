/*
 * Asks the fragment's KYC view model for a token, passing the flag unchanged, null included.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment

class RequestKycTokenLambda(private val fragment: KycOnBoardingFragment) : (Boolean?) -> Unit {
    override fun invoke(flag: Boolean?) {
        fragment.kycViewModel.getSumsubKycToken(flag)
    }
}
