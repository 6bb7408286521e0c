/*
 * Closes the KYC flow on the given onboarding fragment whenever invoked, ignoring its Unit
 * argument.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment

class CloseKycLambda(private val fragment: KycOnBoardingFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onCloseKyc()
    }
}
