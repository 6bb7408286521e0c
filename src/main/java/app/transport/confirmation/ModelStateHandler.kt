/*
 * Passes each BookingConfirmationModelState straight to the fragment's mController through
 * setData, so the controller receives every state the observer delivers.
 */
package app.transport.confirmation

import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import com.garteren.android.transport.presentation.scene.bookingConfirmation.model.BookingConfirmationModelState

class ModelStateHandler(private val fragment: BookingConfirmationFragment) : (BookingConfirmationModelState) -> Unit {
    override fun invoke(state: BookingConfirmationModelState) {
        fragment.mController.setData(state)
    }
}
