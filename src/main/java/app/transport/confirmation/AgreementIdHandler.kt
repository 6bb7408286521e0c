/*
 * Copies the id of a received TransportDocumentResponse into the fragment's
 * createTransactionRequest as its agreementId, changing that shared request in place.
 */
package app.transport.confirmation

import com.garteren.android.transport.data.model.TransportDocumentResponse
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment

class AgreementIdHandler(private val fragment: BookingConfirmationFragment) : (TransportDocumentResponse) -> Unit {
    override fun invoke(response: TransportDocumentResponse) {
        fragment.createTransactionRequest.agreementId = response.id
    }
}
