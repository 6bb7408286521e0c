/*
 * Asks the shared booking-detail view model to fetch the SIMILAR_POLICY agreement for the booking
 * in the fragment's cancellation navigation arguments; the Unit input is ignored.
 */
package rental.bookingcancel

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm.RentalBookingCancellationConfirmFragment

class BookingAgreementRequest(
    private val fragment: RentalBookingCancellationConfirmFragment,
) : ((Unit) -> Unit) {

    override operator fun invoke(unit: Unit) =
        fragment.shareRentalBookingDetailViewModel.getAgreementFromBookingDetail(
            bookingId = fragment.navArgs.cancellationData.booking.bookingId,
            documentType = RentalBookingAgreementType.SIMILAR_POLICY
        )
}
