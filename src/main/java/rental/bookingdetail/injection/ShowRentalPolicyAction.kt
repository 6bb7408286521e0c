/*
 * Opens the booking agreement screen for the rental policy when the booking detail view model
 * returns an agreement of that type.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowRentalPolicyAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val rentalPolicyItem = fragment.rentalBookingDetailViewModel.getBookingAgreement(RentalBookingAgreementType.RENTAL_POLICY)
        // When the lookup returns null, nothing happens and the screen stays as it is.
        rentalPolicyItem?.let {
            fragment.navToBookingAgreement(rentalPolicyItem)
        }
    }
}
