/*
 * Passes a skip click, delivered as Unit, straight to the fragment's onClickSkip.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment

class SkipClickHandler(private val fragment: VerifyPhoneFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.onClickSkip()
    }

}
