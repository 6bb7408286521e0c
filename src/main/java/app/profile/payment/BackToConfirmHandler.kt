/*
 * On each call, asks the fragment to handle going back to the confirm screen, always passing
 * false.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class BackToConfirmHandler(private val fragment: UpdatePaymentFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.handleBackToConfirmScreen(false)
    }
}
