/*
 * Asks the shared view model for the SIMILAR_POLICY agreement of the fragment's current booking,
 * which is identified by its bookingId.
 */
package galnelio

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class SimilarPolicyAgreementLambda(
    val fragment: GalneLioFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        // Throws if fragment.state is null when this runs.
        fragment.shareRentalBookingDetailViewModel.getAgreementFromBookingDetail(
            fragment.state!!.booking.bookingId,
            RentalBookingAgreementType.SIMILAR_POLICY
        )
    }
}
