/*
 * On a transaction response, pushes it into the fragment's booking view model as the confirmation
 * state. It also stores the response id as the preCalculationId of the fragment's
 * createTransactionRequest.
 */
package app.transport.confirmation

import com.garteren.android.transport.data.model.TransactionTransportResponse
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class BookingConfirmationResponseHandler(private val fragment: BookingConfirmationFragment) :
    (TransactionTransportResponse) -> Unit {
    override fun invoke(response: TransactionTransportResponse) {
        fragment.bookingViewModel.setBookingConfirmationModelState(response)
        fragment.createTransactionRequest.preCalculationId = response.id
    }
}
