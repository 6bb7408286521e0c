/*
 * Opens the cancellation policy agreement document on the confirmation fragment when invoked,
 * passing false as the second flag.
 */
package app.rental.confirmation

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment

class CancellationPolicyHandler(
    private val fragment: VehicleConfirmationFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showAgreementDocument(RentalBookingAgreementType.CANCELLATION_POLICY, false)
    }
}
