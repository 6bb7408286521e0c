/*
 * Asks the fragment to update its submit button each time it is invoked.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class SubmitButtonUpdateReference(private val fragment: UpdatePaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.updateSubmitButton()
    }
}
