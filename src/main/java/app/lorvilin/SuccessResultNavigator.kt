/*
 * Handles the success event by writing true under "prompt_pay_qr_success" into the previous back
 * stack entry's saved state, then popping back to that entry.
 */
package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment
import event.Event

// Reports success to the previous screen and returns to it.
class SuccessResultNavigator(val fragment: LorviLinQrPaymentFragment) : (Event<Unit>) -> Unit {

    override fun invoke(event: Event<Unit>) {
        val previousBackStackEntry = androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry
        // With no previous entry the flag is skipped but the pop still happens, so the screen
        // closes without reporting success.
        if (previousBackStackEntry != null) {
            val savedStateHandle = previousBackStackEntry.savedStateHandle
            if (savedStateHandle != null) {
                // The flag is written before the pop, so it is already there when the previous
                // screen resumes.
                savedStateHandle.set("prompt_pay_qr_success", true)
            }
        }
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
