/*
 * Does the same lookup and navigation as the similar-policy action: it fetches the similar-policy
 * agreement and opens its screen only when one is found.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class ShowSimilarPolicyDuplicateAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        val similarPolicyItem = fragment.rentalBookingDetailViewModel.getBookingAgreement(RentalBookingAgreementType.SIMILAR_POLICY)
        // A null lookup result skips navigation.
        similarPolicyItem?.let {
            fragment.navToBookingAgreement(similarPolicyItem)
        }
    }
}
