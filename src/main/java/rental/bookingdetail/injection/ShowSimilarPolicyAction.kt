/*
 * Looks up the similar-policy agreement in the booking detail view model. Only if one exists does
 * it navigate the fragment to that agreement's screen.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowSimilarPolicyAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val similarPolicyItem = fragment.rentalBookingDetailViewModel.getBookingAgreement(RentalBookingAgreementType.SIMILAR_POLICY)
        // When there is no agreement of this type, nothing happens.
        similarPolicyItem?.let {
            fragment.navToBookingAgreement(similarPolicyItem)
        }
    }
}
