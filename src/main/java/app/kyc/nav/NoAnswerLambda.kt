/*
 * Reports a "no" answer to the bottom sheet by calling onSelectAnswer with false.
 */
package app.kyc.nav

import com.garteren.android.base.presentation.scene.customer.verifyKyc.KycOnBoardingBottomSheet

class NoAnswerLambda(private val owner : KycOnBoardingBottomSheet) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        owner.onSelectAnswer(false)
    }
}
