/*
 * Passes each Boolean event not yet handled to the fragment's phone error message display.
 * Already-consumed events are skipped.
 */
package app.verifyphone

import com.garteren.android.base.presentation.scene.customer.verifyPhone.VerifyPhoneFragment
import event.Event

class LoadingStateObserver(private val fragment: VerifyPhoneFragment) :
    (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        event.getContentIfNotHandled()?.let {
            fragment.showPhoneErrorMessage(it)
        }
    }
}
