/*
 * Like SubmitButtonUpdateReference, each call runs the fragment's updateSubmitButton.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class SubmitButtonUpdateReferenceAlt(private val fragment: UpdatePaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateSubmitButton()
    }
}
