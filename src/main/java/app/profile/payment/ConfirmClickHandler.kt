/*
 * Enables the fragment's listeners, then runs validation if submitting is disabled, or shows the
 * change-card confirmation dialog if it is enabled.
 */
package app.profile.payment

import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment

class ConfirmClickHandler(private val fragment: UpdatePaymentFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.listenersEnabled = true
        if (!fragment.submitEnabled) {
            fragment.validateOnClick()
        } else {
            fragment.showChangeCardConfirmDialog()
        }
    }
}
