/*
 * Calls the fragment's onCloseKyc on every call, accepting a nullable Unit so even a null event
 * closes the flow.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingFragment

class CloseKycUnitLambda(private val fragment: KycOnBoardingFragment) : (Unit?) -> Unit {

    override fun invoke(unit: Unit?) {
        this.fragment.onCloseKyc()
    }
}
