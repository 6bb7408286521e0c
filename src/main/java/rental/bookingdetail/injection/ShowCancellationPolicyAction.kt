/*
 * Opens the booking agreement screen for the cancellation policy when the booking detail view
 * model has an agreement of that type.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowCancellationPolicyAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val cancellationPolicyItem = fragment.rentalBookingDetailViewModel.getBookingAgreement(RentalBookingAgreementType.CANCELLATION_POLICY)
        // A null lookup result means no navigation and no feedback.
        cancellationPolicyItem?.let {
            fragment.navToBookingAgreement(cancellationPolicyItem)
        }
    }
}
