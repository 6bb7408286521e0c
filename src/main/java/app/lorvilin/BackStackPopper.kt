/*
 * Handles an event by popping the fragment's navigation back stack, which returns to the previous
 * screen; the event's contents are ignored.
 */
package app.lorvilin

import com.garteren.android.subscription.presentation.scene.lorvilin.LorviLinQrPaymentFragment
import event.Event

class BackStackPopper(val fragment: LorviLinQrPaymentFragment) : (Event<Unit>) -> Unit {

    override fun invoke(event: Event<Unit>) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack()
    }
}
