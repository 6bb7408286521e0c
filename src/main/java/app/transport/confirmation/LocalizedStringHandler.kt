/*
 * Forwards each LocalizedTransportStringState it receives to the fragment's booking view model
 * through setTransportLocalizeString, adding no logic of its own.
 */
package app.transport.confirmation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class LocalizedStringHandler(private val fragment: BookingConfirmationFragment) : (LocalizedTransportStringState) -> Unit {
    override fun invoke(state: LocalizedTransportStringState) {
        fragment.bookingViewModel.setTransportLocalizeString(state)
    }
}
