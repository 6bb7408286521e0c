/*
 * Reports a "yes" answer to the bottom sheet by calling onSelectAnswer with true.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingBottomSheet

class YesAnswerLambda(private val owner: KycOnBoardingBottomSheet) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.onSelectAnswer(true)
    }
}
