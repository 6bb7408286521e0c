/*
 * Opens the document content page for the cancellation policy agreement type on the confirm
 * fragment when invoked with no arguments.
 */
package app.rental.extendsconfirm

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment

class CancellationPolicyHandler(
    private val fragment: RentalExtendsConfirmFragment
): () -> Unit {
    override fun invoke() {
        fragment.navigateToDocumentContentPage(RentalBookingAgreementType.CANCELLATION_POLICY)
    }
}
